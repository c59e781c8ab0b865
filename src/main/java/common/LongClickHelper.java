package common;

import android.os.SystemClock;

/** Remembers when the last long click happened, so the tap that ends it can be told apart. */
public final class LongClickHelper {
    public static volatile long lastLongClickTime;

    private LongClickHelper() {
    }

    public static void notifyLongClick() {
        lastLongClickTime = SystemClock.elapsedRealtime();
    }
}
