package com.kwai.video.wayne.player.util;

/**
 * Stand-in for the Wayne video player engine's debug log (not served by a registry): the engine
 * writes its log lines through the interface the app sets.
 */
public final class DebugLog {

    /** Where the engine's log lines go. */
    public interface LogInterface {
        void d(String tag, String msg);

        void e(String tag, String msg);

        void i(String tag, String msg);

        void v(String tag, String msg);

        void w(String tag, String msg);
    }

    private static volatile LogInterface logInterface;

    private DebugLog() {
    }

    public static void setLogInterface(LogInterface log) {
        logInterface = log;
    }

    public static void i(String tag, String msg) {
        LogInterface log = logInterface;
        if (log != null) {
            log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        LogInterface log = logInterface;
        if (log != null) {
            log.e(tag, msg);
        }
    }
}
