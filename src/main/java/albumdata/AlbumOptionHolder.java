package albumdata;

/**
 * The options one album screen was opened with, shared by its view models.
 */
public class AlbumOptionHolder {
    private final UiOption uiOption = new UiOption();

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
}
