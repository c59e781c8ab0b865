package metrics;

import com.kwai.framework.model.feed.BaseFeed;

import feed.FeedViewHolder;

/** Builds and reports the log events of feed items. */
public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    /** An event of the given type about the feed, to be configured and reported. */
    public FeedViewHolder withEventType(int eventType, BaseFeed feed) {
        return new FeedViewHolder(eventType, feed);
    }

    /** A plain event about the feed (type 0). */
    public FeedViewHolder createEvent(BaseFeed feed) {
        return new FeedViewHolder(0, feed);
    }

    public void reportEvent(FeedViewHolder event) {
        event.report();
    }
}
