package tracker;

/** Tracks ad events of a live room. */
public class LiveTracker {
}
