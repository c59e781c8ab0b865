/*
 * Converts the process start from elapsed realtime to wall-clock milliseconds once, when the class
 * loads.
 */
package tv0;

import android.os.Process;
import android.os.SystemClock;

/** When this process was started, in wall-clock milliseconds. */
public final class LaunchTracker {

    public static final Companion COMPANION = new Companion();

    /**
     * For example, now=10000, elapsed=500 and start=200 give 9700.
     */
    public static final long appStartTime =
            System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());

    public static final class Companion {
        private Companion() {
        }
    }
}
