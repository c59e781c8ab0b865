/* Stand-in for the device-fingerprint (DFP) SDK's helpers: today's date, its retry reports (logged here; the
   SDK's report server is not here) and the alarms that wake the did checks and retries. */
package common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SystemHelper {
    public static final String RETRY_ACTION = "com.kw.rp.retry.action";
    private static final int RETRY_CODE = 32419;

    private SystemHelper() {
    }

    /** Sends the action broadcast after delayMs. */
    public static void setAlarm(Context context, String action, int requestCode, long delayMs) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms != null) {
            alarms.set(AlarmManager.RTC, System.currentTimeMillis() + Math.max(0, delayMs), pending(context, action, requestCode));
        }
    }

    /** Arms the did retry alarm, later with each retry (1, 2, 4 ... minutes, at most an hour); cancel drops it. */
    public static void setRetryAlarm(Context context, int count, boolean cancel) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms == null) {
            return;
        }
        PendingIntent intent = pending(context, RETRY_ACTION, RETRY_CODE);
        if (cancel) {
            alarms.cancel(intent);
        } else {
            long minutes = Math.min(60, 1L << Math.min(count, 6));
            alarms.set(AlarmManager.RTC, System.currentTimeMillis() + minutes * 60_000L, intent);
        }
    }

    private static PendingIntent pending(Context context, String action, int requestCode) {
        return PendingIntent.getBroadcast(context, requestCode, new Intent(action).setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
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
