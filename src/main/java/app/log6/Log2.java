/*
 * Static logging front end that puts the tag in brackets before each message and forwards the line
 * to a settable sink; with no sink, messages are dropped. Each method first offers the call to
 * PatchProxy and returns early when it reports the call as handled.
 */
package app.log6;

import com.kwai.robust.PatchProxy;

public class Log2 {
    public static LogSink sink;

    public static void info(@androidx.annotation.NonNull String tag, @androidx.annotation.NonNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, null, Log2.class, "1")) {
            return;
        }
        // Reads the static once into a local, so the null check and the call see the same sink.
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.logInfo("[" + tag + "] " + message);
        }
    }

    public static void error(@androidx.annotation.NonNull String tag, @androidx.annotation.NonNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, null, Log2.class, "2")) {
            return;
        }
        if (PatchProxy.applyVoidThreeRefs(tag, message, null, null, Log2.class, "3")) {
            return;
        }
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.logError("[" + tag + "] " + message, null);
        }
    }
}
