package report;

import android.util.Log;

/**
 * The engine's log. The arguments after the message are those of the Kotlin default-argument
 * form: whether to report it too, the mask of the defaults taken and an unused marker.
 */
public final class KgiLogger {
    private KgiLogger() {
    }

    public static void log(String message, boolean report, int defaultsMask, Object marker) {
        Log.i("KgiEngine", message);
    }
}
