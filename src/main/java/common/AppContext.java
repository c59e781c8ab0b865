package common;

import android.content.Context;

import appenv.AppEnv;

/** The application context and the log of the stat/log components. */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    private final Logger logger = new Logger();

    private AppContext() {
    }

    public Context getContext() {
        return AppEnv.getAppContext();
    }

    public Logger getLogger() {
        return logger;
    }

    /** Writes to the device log. */
    public static final class Logger {
        public void d(String tag, String message) {
            android.util.Log.d(tag, message);
        }

        public void i(String tag, String message) {
            android.util.Log.i(tag, message);
        }

        public void e(String tag, String message, Throwable error) {
            android.util.Log.e(tag, message, error);
        }
    }
}
