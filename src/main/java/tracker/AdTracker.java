package tracker;

/**
 * Tracks the conversions of a live room's ads.
 */
public interface AdTracker {
}
