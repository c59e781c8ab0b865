package app.album.config;

/**
 * The album's look set at setup, for all album screens.
 */
public class AlbumUiConfig {
    private final boolean stickySelectBar;

    public AlbumUiConfig(boolean stickySelectBar) {
        this.stickySelectBar = stickySelectBar;
    }

    /** Whether the bar of selected items stays shown while nothing is selected. */
    public boolean isStickySelectBar() {
        return stickySelectBar;
    }
}
