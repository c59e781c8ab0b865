/*
 * Static logging helpers that pass tag and message to AegonLoggingDispatcher.log at level 0 for
 * verbose, 1 for debug, 2 for info and 3 for error. Each helper first calls
 * PatchProxy.applyVoidTwoRefs with its own id and logs nothing when that call returns true.
 */
package talvenix;

import com.kuaishou.aegon.AegonLoggingDispatcher;
import com.kwai.robust.PatchProxy;

public class TalvenixLogs {
    public static void logVerbose(String tag, String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, (Object)null, TalvenixLogs.class, "1")) {
            return;
        }

        AegonLoggingDispatcher.log(0, tag, message);
    }

    public static void logError(String tag, String message) {
        // The ids do not follow the levels: this error method uses "4" and the info method uses
        // "3".
        if (PatchProxy.applyVoidTwoRefs(tag, message, (Object)null, TalvenixLogs.class, "4")) {
            return;
        }

        AegonLoggingDispatcher.log(3, tag, message);
    }

    public static void logDebug(String tag, String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, (Object)null, TalvenixLogs.class, "2")) {
            return;
        }

        AegonLoggingDispatcher.log(1, tag, message);
    }

    public static void logInfo(String tag, String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, (Object)null, TalvenixLogs.class, "3")) {
            return;
        }

        AegonLoggingDispatcher.log(2, tag, message);
    }
}
