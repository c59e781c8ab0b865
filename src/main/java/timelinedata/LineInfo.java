package timelinedata;

/**
 * One line of the album timeline: its kind (1 and 3 open a day, 5 a section gap, 6 a section
 * header), the time of its first item in seconds, and whether it shows media.
 */
public class LineInfo {
    public final int kind;
    public final long timestamp;
    public final boolean hasMedia;

    public LineInfo(int kind, long timestamp, boolean hasMedia) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.hasMedia = hasMedia;
    }

    public int kind() {
        return kind;
    }

    public long timestamp() {
        return timestamp;
    }

    public boolean hasMedia() {
        return hasMedia;
    }
}
