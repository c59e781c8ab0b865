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
        print(Log.DEBUG, tag, msg, extras);
    }

    public static void i(String tag, String msg, Object... extras) {
        print(Log.INFO, tag, msg, extras);
    }

    public static void w(String tag, String msg, Object... extras) {
        print(Log.WARN, tag, msg, extras);
    }

    public static void e(String tag, String msg, Object... extras) {
        print(Log.ERROR, tag, msg, extras);
    }

    private static void print(int level, String tag, String msg, Object... extras) {
        StringBuilder text = new StringBuilder(msg == null ? "" : msg);
        Throwable error = null;
        for (Object extra : extras) {
            if (extra instanceof Throwable) {
                error = (Throwable) extra;
            } else {
                text.append(' ').append(extra);
            }
        }
        if (level == Log.ERROR) {
            Log.e(tag, text.toString(), error);
        } else if (level == Log.WARN) {
            Log.w(tag, text.toString(), error);
        } else if (level == Log.INFO) {
            Log.i(tag, text.toString(), error);
        } else {
            Log.d(tag, text.toString(), error);
        }
    }

    /**
     * One log entry for a business: its level (4 info, 16 error), tag, message and error.
     */
    public static final class Entry {
        public final String biz;
        public final int level;
        public final String tag;
        public final String msg;
        public final Throwable error;

        Entry(String biz, int level, String tag, String msg, Throwable error) {
            this.biz = biz;
            this.level = level;
            this.tag = tag;
            this.msg = msg;
            this.error = error;
        }
    }

    /** Builds an entry without an error. */
    public static Entry newEntry(String biz, int level, String tag, String msg) {
        return new Entry(biz, level, tag, msg, null);
    }

    /** Builds an entry with an error. */
    public static Entry newEntry(String biz, int level, String tag, String msg, Throwable error) {
        return new Entry(biz, level, tag, msg, error);
    }

    /** Writes an entry: level 16 and above as errors, 8 as warnings, 4 as info, lower as debug. */
    public static void write(Entry entry) {
        int priority = entry.level >= 16 ? Log.ERROR : entry.level >= 8 ? Log.WARN : entry.level >= 4 ? Log.INFO : Log.DEBUG;
        String text = "[" + entry.biz + "] " + entry.msg;
        if (entry.error != null) {
            text += '\n' + Log.getStackTraceString(entry.error);
        }
        Log.println(priority, entry.tag, text);
    }
}
