package model;

/** Text read from the clipboard with the time it was put there (-1 when unknown). */
public class ClipboardContent {
    public final long timestamp;
    public final String text;

    public ClipboardContent(long timestamp, String text) {
        this.timestamp = timestamp;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
