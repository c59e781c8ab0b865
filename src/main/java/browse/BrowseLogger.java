package browse;

import android.util.Log;

/** Debug log of the photo browse caches: each line goes to logcat under the caller's tag. */
public final class BrowseLogger {

    private static final BrowseLogger LOGGER = new BrowseLogger();

    public static BrowseLogger getLogger() {
        return LOGGER;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
