package applog;

import android.util.Log;

/** The app's plain log lines (Android log, tag given by the caller). */
public final class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }
}
