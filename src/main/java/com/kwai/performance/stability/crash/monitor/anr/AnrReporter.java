package com.kwai.performance.stability.crash.monitor.anr;

import android.os.Looper;
import android.util.Log;
import android.util.StringBuilderPrinter;

/** Reports the ANR monitor's own failures and snapshots the main message queue for ANR samples. */
public class AnrReporter {
    static final String TAG = "AnrReporter";
    static final AnrReporter INSTANCE = new AnrReporter();

    public static AnrReporter getInstance() {
        return INSTANCE;
    }

    public static void logException(String key, Throwable t) {
        Log.w(TAG, key, t);
    }

    /** The pending messages of the main looper as Looper.dump prints them. */
    public String getMessageQueueInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            Looper.getMainLooper().dump(new StringBuilderPrinter(sb), "");
        } catch (Throwable t) {
            logException("anr_dump_queue_exception", t);
        }
        return sb.toString();
    }
}
