package tkplugin;

import com.velbeno.utility.Log;

/** Reports how a script engine load step went and how long it took. */
public final class TKLoadReporter {
    public static final TKLoadReporter instance = new TKLoadReporter();

    /** The last report (result, step); -1 before any. */
    public volatile int lastResult = -1;
    public volatile int lastStep = -1;

    public void report(int result, int step, int errorCode, String message, long startTime, long subscribeTime, long endTime) {
        lastResult = result;
        lastStep = step;
        Log.info("TKLoadReporter", "step " + step + " result " + result + " code " + errorCode + " " + message
                + ", wait " + (subscribeTime - startTime) + " ms, load " + (endTime - subscribeTime) + " ms");
    }
}
