/*
 * Logging entry points for this package: each method first gives PatchProxy a chance to handle the
 * call, info then queries KdsDebugConfig's log switch, and the one-argument error forwards with a
 * null cause, 0 and null.
 */
package kds.synclist.adapter;

import com.kwai.robust.PatchProxy;

public final class TankLog {
    public static final void info(String str) {
        if (PatchProxy.applyVoidOneRefs(str, null, TankLog.class, "3")) {
            return;
        }
        KdsDebugConfig.instance.isLogEnabled();
    }

    public static final void debug(String str) {
        if (PatchProxy.applyVoidOneRefs(str, null, TankLog.class, "4")) {
            return;
        }
    }

    public static void error(String str, Throwable th, int i, Object obj) {
        PatchProxy.applyVoidTwoRefs(str, null, null, TankLog.class, "5");
    }

    /** error with no cause. */
    public static void error(String str) {
        error(str, null, 0, null);
    }
}
