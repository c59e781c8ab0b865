/*
 * Static methods with empty bodies whose parameters mirror the sink's logInfo, logTaskInfo,
 * logFull, logTagged and logMap calls. Each one ignores its arguments, the sink included, and
 * returns at once.
 */
package app.prefetch.log;

import java.util.Map;

import com.google.gson.JsonObject;
import prefetchinfo.PrefetchInfo;

public final class PrefetchLogNoop {
    public static void noopInfo(PrefetchLogSink sink, String tag, String stageTag, String desc, JsonObject extra) {
    }

    public static void noopTaskInfo(PrefetchLogSink sink, PrefetchInfo info) {
    }

    public static void noopFull(PrefetchLogSink sink, String stageTag, String stageString, String photoId, int duration, String itemId, String caption, String extra) {
    }

    public static void noopStrings(PrefetchLogSink sink, String stageTag, String stageString, String tag, String msg) {
    }

    public static void noopMap(PrefetchLogSink sink, String stageTag, String stageString, String msg, Map extra) {
    }
}
