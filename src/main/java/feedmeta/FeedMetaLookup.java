package feedmeta;

import com.kwai.framework.model.feed.BaseFeed;

import java.util.function.Function;

/** Reads a value out of one meta model of a feed item. */
public final class FeedMetaLookup {
    private FeedMetaLookup() {
    }

    /** The value that getter reads from the feed's meta of the given type; null without a feed or that meta. */
    public static <T, R> R getMetaValue(BaseFeed feed, Class<T> metaType, Function<T, R> getter) {
        T meta = feed == null ? null : feed.getModel(metaType);
        return meta == null ? null : getter.apply(meta);
    }
}
