/*
 * Static logging front end for the prefetcher that forwards to whatever PrefetchLogSink is stored
 * in logger and does nothing while logger is null. Plain messages go out under fixed tags, with
 * stage and state joined as "stage: state". The structured variants all end in logFull, which is
 * also gated by PrefetchConfig's logEnabled flag. They fill a missing photo id, user name and
 * caption with "" and a missing offset with -1.
 */
package app.prefetch.log;

import prefetchconfig.PrefetchConfig;
import prefetchinfo.PrefetchInfo;
import prefetch2.PrefetchParams;
import prefetch2.PrefetchTask;

public final class PrefetchLog {
    public static PrefetchLogSink logger;

    public static void debug(String msg) {
        if (logger != null) {
            logger.debug("DynamicPrefetcher", msg);
        }
    }

    public static void error(String msg) {
        if (logger != null) {
            logger.error("DynamicPrefetcher", msg);
        }
    }

    public static void logDebugInfo(String stage, String state) {
        // Sends the -1 offset and empty strings, so only stage and state carry information.
        logFull(stage, state, "", -1, "", "", "");
    }

    public static void prefetchInfo(String stage, String state) {
        if (logger != null) {
            logger.info("PrefetchDebugLogger", stage + ": " + state);
        }
    }

    public static void debugTagged(String stage, String state) {
        if (logger != null) {
            logger.debug("DynamicPrefetcher", stage + ": " + state);
        }
    }

    public static void errorTagged(String stage, String state) {
        if (logger != null) {
            logger.error("DynamicPrefetcher", stage + ": " + state);
        }
    }

    public static void testLog(String stage, String state) {
        if (logger != null) {
            logger.test("PrefetchTestLogger", stage + ": " + state);
        }
    }

    public static void logWithExtra(String stage, String state, String extra) {
        logFull(stage, state, "", -1, "", "", extra);
    }

    public static void logWithTaskInfo(String stage, String state, PrefetchInfo info) {
        if (info != null) {
            // PrefetchInfo fields map by position; for example, offset lands in the sink's
            // duration argument.
            logFull(stage, state, info.photoId, info.offset, info.userName, info.caption, "");
        } else {
            logFull(stage, state, "", -1, "", "", "");
        }
    }

    public static void logWithInfo(String stage, String state, PrefetchTask task) {
        // The empty string becomes the extra text in logFull, while stage and state fill its first
        // two slots.
        logWithInfoAndTag(stage, state, task, "");
    }

    public static void logWithInfoAndTag(String tag, String stage, PrefetchTask task, String state) {
        // A null task or null params still produce a log line, using the placeholder values.
        if (task == null || task.getParams() == null) {
            logFull(tag, stage, "", -1, "", "", state);
            return;
        }
        PrefetchParams params = task.getParams();
        logFull(tag, stage, params.photoId, params.offset, params.userName, params.caption, state);
    }

    public static void logFull(String tag, String stage, String photoId, int offset, String userName, String caption, String extra) {
        // Output needs both the config flag and a sink; PrefetchConfig.getInstance() is queried on
        // every call.
        if (PrefetchConfig.getInstance().logEnabled && logger != null) {
            logger.logFull(tag, stage, photoId, offset, userName, caption, extra);
        }
    }
}
