package app.config8;

import android.util.Log;

/** The bundle framework's log, written to the app log under the tag "Kxb". */
public final class BundleLogger {
    private static final KxbLog LOGGER = (message, throwable) -> {
        if (throwable == null) {
            Log.i("Kxb", message);
        } else {
            Log.w("Kxb", message, throwable);
        }
    };

    private BundleLogger() {
    }

    public static KxbLog getLogger() {
        return LOGGER;
    }
}
