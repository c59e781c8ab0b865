package autoplay;

/**
 * The page an auto-playing item belongs to, handed to its trackers.
 */
public interface DialogCallback {
}
