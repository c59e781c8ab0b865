package krnlog;

import android.util.Log;

/** Logger of the React Native container: info and error lines under a caller-given tag. */
public final class KrnLogger {

    private static final KrnLogger INSTANCE = new KrnLogger();

    private KrnLogger() {
    }

    public static KrnLogger get() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
