package pageevent;

/** One stage of a page (OnCreate, OnInit, OnFirstFrameDraw, ...) and when it happened. */
public class PageMoment {
    private final String event;
    private final long timestamp;

    public PageMoment(String event, long timestamp) {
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
