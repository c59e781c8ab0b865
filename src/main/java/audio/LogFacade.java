/*
 * Static logging helpers that send a tag and a message to the process-wide LogSink.sink holder.
 * Each pair overload adds two null arguments and calls the next overload, up to logSeven. logSeven
 * appends formatted key/value text to the message and passes the result to log. log reads the
 * current sink on every call, so a replaced sink takes effect at once; until one is set, the
 * default sink drops everything.
 */
package audio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.util4.DebugStringsKt;

public final class LogFacade {
    static {
        AtomicReference<LogSink> sinkRef = LogSink.sink;
    }

    public static void log(@NonNull String tag, @NonNull String msg) {
        LogSink.sink.get().write(tag, msg, null);
    }

    public static void logPair(@NonNull String tag, @NonNull String msg, @NonNull String k1, Object v1) {
        logTriple(tag, msg, k1, v1, null, null);
    }

    /**
     * The parameters map in order onto logQuad's first two pairs, so k2 is the value for k1 and
     * k2v is the value for k3.
     */
    public static void logTriple(@NonNull String tag, @NonNull String msg, @NonNull String k1, Object k2, String k3, Object k2v) {
        logQuad(tag, msg, k1, k2, k3, k2v, null, null);
    }

    public static void logQuad(@NonNull String tag, @NonNull String msg, @NonNull String k1, Object v1, String k2, Object v2, String k3, Object v3) {
        logFive(tag, msg, k1, v1, k2, v2, k3, v3, null, null);
    }

    public static void logFive(@NonNull String tag, @NonNull String msg, @NonNull String k1, Object v1, String k2, Object v2, String k3, Object v3, String k4, Object v4) {
        logSix(tag, msg, k1, v1, k2, v2, k3, v3, k4, v4, null, null);
    }

    public static void logSix(@NonNull String tag, @NonNull String msg, @NonNull String k1, Object v1, String k2, Object v2, String k3, Object v3, String k4, Object v4, String k5, Object v5) {
        logSeven(tag, msg, k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, null, null);
    }

    public static void logSeven(@NonNull String tag, @NonNull String msg, @NonNull String k1, Object v1, String k2, Object v2, String k3, Object v3, String k4, Object v4, String k5, Object v5, String k6, Object v6) {
        StringBuilder builder = new StringBuilder().append(msg);
        Lazy<StringBuffer> bufferDelegate = DebugStringsKt.sharedBuffer;
        Object patchResult;
        String pairs;
        // A hot patch may supply the formatted pairs; otherwise they are built in the shared buffer.
        if (PatchProxy.isSupport(DebugStringsKt.class) && (patchResult = PatchProxy.apply(new Object[]{k1, v1, k2, v2,
                k3, v3, k4, v4, k5, v5, k6, v6}, null, DebugStringsKt.class, "2")) != PatchProxyResult.class) {
            // Any patch result other than the PatchProxyResult.class sentinel is used as the
            // finished pair text.
            pairs = (String) patchResult;
        } else {
            // Throws if k1 is null, before the shared buffer is touched.
            Intrinsics.checkNotNullParameter(k1, "k1");
            // Clearing the shared buffer first keeps text from an earlier call out of this one;
            // e.g. logPair("Rec", "open", "id", v) ends up here, and the message starts "open: id
            // = " followed by safeToString(v).
            DebugStringsKt.obtainSharedBuffer().delete(0, DebugStringsKt.obtainSharedBuffer().length()).append(": ").append(k1).append(" = ").append(DebugStringsKt.safeToString(v1));
            // Each appendField result feeds the next call, and the chain stops at the first null
            // return, so later pairs are skipped.
            StringBuffer buffer1 = DebugStringsKt.appendField(k2, v2, DebugStringsKt.obtainSharedBuffer());
            if (buffer1 != null) {
                StringBuffer buffer2 = DebugStringsKt.appendField(k3, v3, buffer1);
                if (buffer2 != null) {
                    StringBuffer buffer3 = DebugStringsKt.appendField(k4, v4, buffer2);
                    if (buffer3 != null) {
                        StringBuffer buffer4 = DebugStringsKt.appendField(k5, v5, buffer3);
                        if (buffer4 != null) {
                            DebugStringsKt.appendField(k6, v6, buffer4);
                        }
                    }
                }
            }
            pairs = DebugStringsKt.obtainSharedBuffer().toString();
            Intrinsics.checkNotNullExpressionValue(pairs, "sb.toString()");
        }
        log(tag, builder.append(pairs).toString());
    }
}
