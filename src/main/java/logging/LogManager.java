package logging;

import com.velbeno.utility.Log;

/** The app's log manager: tagged messages go to logcat. */
public final class LogManager {

    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public void logException(String tag, Throwable throwable) {
        Log.e(tag, "exception", throwable);
    }
}
