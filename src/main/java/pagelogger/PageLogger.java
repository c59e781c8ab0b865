package pagelogger;

import android.util.Log;

/** The page monitor's error lines. */
public final class PageLogger {
    private PageLogger() {
    }

    public static void error(String message) {
        Log.e("PageMonitor", message);
    }
}
