package scrollable;

/** Told when the page may scroll again. */
public interface ScrollableListener {
    void onScrollable();
}
