package sidebar;

import android.util.Log;

import java.util.Arrays;

/**
 * Keeps the load timings of the last KRN tab page and writes them to the log. The seven values
 * are passed on unchanged, in the order LLKrnFragment measures them.
 */
public final class KrnPerfTracker {
    public static final KrnPerfTracker INSTANCE = new KrnPerfTracker();
    private static final String TAG = "KrnPerfTracker";

    private long[] lastTimings;
    private int reportCount;

    private KrnPerfTracker() {
    }

    public synchronized void report(long t1, long t2, long t3, long t4, long t5, long t6, long t7) {
        lastTimings = new long[]{t1, t2, t3, t4, t5, t6, t7};
        reportCount++;
        Log.i(TAG, "krn page timings " + Arrays.toString(lastTimings));
    }
}
