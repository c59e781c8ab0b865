package albumdata;

/**
 * The options one album screen was opened with, shared by its view models.
 */
public class AlbumOptionHolder {
    private final UiOption uiOption = new UiOption();
    private final UiConfig uiConfig;

    public AlbumOptionHolder() {
        this(false);
    }

    /** nestFragment tells that the album screen lies inside another fragment. */
    public AlbumOptionHolder(boolean nestFragment) {
        this.uiConfig = new UiConfig(nestFragment);
    }

    public UiConfig getUiConfig() {
        return uiConfig;
    }

    public UiOption getUiOption() {
        return uiOption;
    }

    /** Options of the screen's look; selected tells whether the selection view is on. */
    public static class UiOption {
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** How the album screen is hosted. */
    public static class UiConfig {
        private final boolean nestFragment;

        UiConfig(boolean nestFragment) {
            this.nestFragment = nestFragment;
        }

        /** A nested album keeps its own pages in its child fragment manager. */
        public boolean useChildFragmentManager() {
            return nestFragment;
        }
    }
}
