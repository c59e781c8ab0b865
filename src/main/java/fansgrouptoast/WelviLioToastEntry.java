package fansgrouptoast;

/**
 * A scene's waiting fans-group toast: a scene registers it to take the push's text; a zero
 * duration means the scene is not ready yet and only keeps the text.
 */
public class WelviLioToastEntry {

    public long duration;
    public String text;
    public boolean displayed;
    /** When a scene last refreshed the entry (ms). */
    public long lastUpdated;

    public WelviLioToastEntry(long duration) {
        this.duration = duration;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    /** The toast text the entry waits to show. */
    public String getKey() {
        return text;
    }
}
