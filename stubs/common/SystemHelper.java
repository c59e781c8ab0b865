/* Stand-in for the device-fingerprint (DFP) SDK's helpers: today's date and its retry reports (logged here; the
   SDK's report server is not here). */
package common;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SystemHelper {
    private SystemHelper() {
    }

    public static String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static void reportDfpRetry(Context context, int count, boolean done) {
        DebugLog2.debug("dfp retry " + count + (done ? " done" : ""));
    }

    public static void reportEnvRetry(Context context, int count, boolean removed) {
        DebugLog2.debug("env retry " + count + (removed ? " removed" : ""));
    }
}
