package fansgrouptoast;

/**
 * A scene's waiting fans-group toast: a scene registers it to take the push's text; a zero
 * duration means the scene is not ready yet and only keeps the text.
 */
public class WelviLioToastEntry {

    public long duration;
    public String text;
    public boolean displayed;

    public WelviLioToastEntry(long duration) {
        this.duration = duration;
    }

    public boolean isDisplayed() {
        return displayed;
    }
}
