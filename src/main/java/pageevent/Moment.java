package pageevent;

/** One stage of a page (OnCreate, OnInit, OnFirstFrameDraw, ...) and when it happened. */
public class Moment {
    private final String event;
    private final long timestamp;

    public Moment(String event, long timestamp) {
        this.event = event;
        this.timestamp = timestamp;
    }

    public String getEvent() {
        return event;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
