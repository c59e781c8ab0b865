package app.metrics2;

import androidx.annotation.NonNull;

import com.kuaishou.client.log.packages.nano.ClientLog;

/**
 * Every check returns a fixed answer regardless of its arguments, so nothing here drops, samples
 * or blocks a report.
 */
public final class ReportFilters {
    public static boolean isDropped(@NonNull ReportParams params, ClientLog.ReportEvent event) {
        return false;
    }

    public static boolean isTestMode(ReportParams params) {
        return false;
    }

    public static boolean isAllowed(ReportParams params) {
        return true;
    }

    public static boolean isSampled(ReportParams params) {
        return false;
    }

    public static boolean isOffline(ReportParams params) {
        return false;
    }
}
