package yoda.log;

import android.util.Log;

/** The web container's log, under the "Yoda" tag. */
public final class AppLogger {
    public static final AppLogger logger = new AppLogger();

    private AppLogger() {
    }

    public void info(String message) {
        Log.i("Yoda", String.valueOf(message));
    }

    public void e(String message, Throwable throwable) {
        Log.e("Yoda", String.valueOf(message), throwable);
    }
}
