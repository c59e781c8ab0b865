package scroll;

/** Marks a view of a tab page that scrolls with the multi-tab header and is reset to the top with it. */
public interface ScrollableMarker {
}
