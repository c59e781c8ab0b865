package app.kds.list;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TankLog {
    /**
     * The message is checked for null; the debug flag is read but nothing is written out.
     */
    public static final void logDebug(String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, TankLog.class, "3")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // The debug flag is read, but nothing is written out.
        Objects.requireNonNull(KdsDebugFlags.instance);
        boolean enabled = KdsDebugFlags.enabled;
    }

    public static final void logInfo(String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, TankLog.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }

    /**
     * Only the message is null-checked; the throwable, mask and marker are not used.
     */
    public static void logError$default(String msg, Throwable error, int mask, Object marker) {
        if (!PatchProxy.applyVoidTwoRefs(msg, null, null, TankLog.class, "5")) {
            Intrinsics.checkParameterIsNotNull(msg, "msg");
        }
    }

    /** An error message, as the Kotlin callers pass it with no throwable. */
    public static void logError(String msg) {
        logError$default(msg, null, 2, null);
    }
}
