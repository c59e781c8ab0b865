/*
 * Gives fixed answers for report checks: every method ignores its arguments, so nothing is
 * dropped, sampled, offline or in test mode, and every params object is allowed.
 */
package app.metrics2;

import androidx.annotation.NonNull;

import com.kuaishou.client.log.packages.nano.ClientLog;
import com.velbeno.gifshow.log.ReportCommonParams;

public final class ReportFilters {
    public static boolean isDropped(@NonNull ReportCommonParams params, ClientLog.ReportEvent event) {
        return false;
    }

    public static boolean isTestMode(ReportCommonParams params) {
        return false;
    }

    public static boolean isAllowed(ReportCommonParams params) {
        return true;
    }

    public static boolean isSampled(ReportCommonParams params) {
        return false;
    }

    public static boolean isOffline(ReportCommonParams params) {
        return false;
    }
}
