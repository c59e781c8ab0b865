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

    /** As getMetaValue; false when the meta or the value is missing. */
    public static <T> boolean getMetaBoolean(BaseFeed feed, Class<T> metaType, Function<T, Boolean> getter) {
        Boolean value = getMetaValue(feed, metaType, getter);
        return value != null && value;
    }

    /** What fn gives for the feed's meta of the given type (fn may also write into it); null without that meta. */
    public static <T, R> R map(BaseFeed feed, Class<T> metaType, com.google.common.base.Function<? super T, R> fn) {
        T meta = feed == null ? null : feed.getModel(metaType);
        return meta == null ? null : fn.apply(meta);
    }

    /** As map; false when the meta or the value is missing. */
    public static <T> boolean mapBoolean(BaseFeed feed, Class<T> metaType, com.google.common.base.Function<? super T, Boolean> fn) {
        Boolean value = map(feed, metaType, fn);
        return value != null && value;
    }

    /** As map; "" when the meta or the value is missing. */
    public static <T> String mapString(BaseFeed feed, Class<T> metaType, com.google.common.base.Function<? super T, String> fn) {
        String value = map(feed, metaType, fn);
        return value == null ? "" : value;
    }

    /** As map; 0 when the meta or the value is missing. */
    public static <T> long mapLong(BaseFeed feed, Class<T> metaType, com.google.common.base.Function<? super T, ? extends Number> fn) {
        Number value = map(feed, metaType, fn);
        return value == null ? 0L : value.longValue();
    }

    /** As map; 0 when the meta or the value is missing. */
    public static <T> int getInt(BaseFeed feed, Class<T> metaType, com.google.common.base.Function<? super T, ? extends Number> fn) {
        Number value = map(feed, metaType, fn);
        return value == null ? 0 : value.intValue();
    }
}
