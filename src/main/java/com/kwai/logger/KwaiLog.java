package com.kwai.logger;

import android.util.Log;

/**
 * The app's log facade: writes to the Android log; a trailing Throwable goes with the entry.
 */
public final class KwaiLog {
    private KwaiLog() {
    }

    /** A record of the default channel's form: level 1 verbose, 2 debug, 4 info, 8 warn, 16 error. */
    public static logging.LogRecord obtainRecord(String tag, int level, String message, String body) {
        logging.LogRecord record = new logging.LogRecord();
        record.tag = tag;
        record.level = level;
        record.message = message;
        record.body = body;
        return record;
    }

    /** Writes the record to the debug-log channel ("obiwan"). */
    public static void writeRecord(logging.LogRecord record) {
        logging.LogRegistry.get("obiwan").write(record);
    }

    /** Logs a message about one log channel. */
    public static void logTagged(String tag, String channel, String msg) {
        Log.i(tag, "[" + channel + "] " + msg);
    }

    public static void d(String tag, String msg, Object... extras) {
        StringBuilder text = new StringBuilder(msg == null ? "" : msg);
        Throwable error = null;
        for (Object extra : extras) {
            if (extra instanceof Throwable) {
                error = (Throwable) extra;
            } else {
                text.append(' ').append(extra);
            }
        }
        Log.d(tag, text.toString(), error);
    }
}
