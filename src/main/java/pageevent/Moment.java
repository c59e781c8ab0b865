package pageevent;

/** One stage of a page (OnCreate, OnInit, OnFirstFrameDraw, ...) and when it happened. */
public class Moment {
    private final String event;
    private volatile long timestamp;

    public Moment(String event, long timestamp) {
        this.event = event;
        this.timestamp = timestamp;
    }

    /** A moment happening now. */
    public Moment(String event) {
        this(event, android.os.SystemClock.elapsedRealtime());
    }

    /** Sets when the moment happened (a page reporting its own stage time). */
    public void recordTime(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The moment for logs: its name and time. */
    public String description() {
        return event + "@" + timestamp;
    }

    public String getEvent() {
        return event;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
