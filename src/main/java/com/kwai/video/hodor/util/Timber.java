package com.kwai.video.hodor.util;

/** Tagged log calls of the Hodor download engine, written through HodorLog. */
public final class Timber {
    private Timber() {
    }

    public static void d(String tag, String msg) {
        HodorLog.d("%s: %s", tag, msg);
    }

    public static void w(String msg) {
        HodorLog.w(msg);
    }

    public static void e(Throwable t, String msg) {
        HodorLog.e("%s: %s", msg, t);
    }

    public static void e(String format, Object... args) {
        HodorLog.e(format, args);
    }
}
