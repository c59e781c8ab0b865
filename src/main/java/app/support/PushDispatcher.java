package app.support;

import android.content.Context;
import android.os.SystemClock;

/**
 * Keeps the push channel's ping state: failures in a row since the last success, and when that
 * success was.
 */
public final class PushDispatcher {
    public static volatile int failedPings;
    public static volatile long lastPingSuccessTime;

    private PushDispatcher() {
    }

    public static synchronized void onPingSucceeded(Context context) {
        failedPings = 0;
        lastPingSuccessTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void onPingFailed(Context context) {
        failedPings++;
    }
}
