/*
 * Receiving end for prefetch log output, set as PrefetchLog.logger. PrefetchLog calls its debug,
 * error, info, test and logFull methods.
 */
package app.prefetch.log;

import java.util.Map;

import com.google.gson.JsonObject;
import prefetchinfo.PrefetchInfo;

public interface PrefetchLogSink {
    void debug(String tag, String msg);

    void error(String tag, String msg);

    void info(String tag, String msg);

    /**
     * PrefetchLog passes a prefetch offset, or -1 when it is unknown, in the duration slot.
     */
    void logFull(String tag, String stage, String photoId, int duration, String itemId, String caption, String extra);

    void logInfo(String tag, String stageTag, String desc, JsonObject extra);

    void logMap(String tag, String stageTag, String msg, Map<String, String> extra);

    void logTagged(String tag, String stageTag, String desc, String extra);

    void logTaskInfo(PrefetchInfo info);

    void test(String tag, String msg);
}
