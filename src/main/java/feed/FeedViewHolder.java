package feed;

import com.kwai.framework.model.feed.BaseFeed;

import app.metrics2.EventReporter;

import io.reactivex.functions.Consumer;

/**
 * One feed log event being put together (metrics.LogManager hands it out): its event type, the
 * feed it is about and the detail package; report() sends it to the event log.
 */
public final class FeedViewHolder {
    public final int eventType;
    public final BaseFeed feed;
    public final Detail detail = new Detail();

    public FeedViewHolder(int eventType, BaseFeed feed) {
        this.eventType = eventType;
        this.feed = feed;
    }

    /** Lets the caller fill in the event before it is reported. */
    public FeedViewHolder configure(Consumer<? super FeedViewHolder> consumer) {
        try {
            consumer.accept(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public void report() {
        EventReporter.logEventWithType("feed_event",
                (feed != null ? feed.getId() : "") + ",enableFlag=" + detail.enableFlag, eventType);
    }

    /** The event's detail package. */
    public static final class Detail {
        public int enableFlag;
    }
}
