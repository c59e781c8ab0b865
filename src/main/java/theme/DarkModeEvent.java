package theme;

/** Posted when the app switches between dark and light mode. */
public class DarkModeEvent {
    public final boolean darkMode;

    public DarkModeEvent(boolean darkMode) {
        this.darkMode = darkMode;
    }
}
