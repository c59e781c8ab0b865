package listener;

/**
 * Told the outcome of sharing or forwarding a live feed.
 */
public interface LiveFeedListener {
}
