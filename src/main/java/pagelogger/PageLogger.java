package pagelogger;

import android.util.Log;

/** The page monitor's error lines, and the times it records in its trace. */
public final class PageLogger {
    private PageLogger() {
    }

    public static void error(String message) {
        Log.e("PageMonitor", message);
    }

    public static void record(long timestamp) {
        Log.d("PageMonitor", "record " + timestamp);
    }
}
