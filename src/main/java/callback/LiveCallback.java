package callback;

/**
 * The callback a live session reports to its host with.
 */
public interface LiveCallback {
}
