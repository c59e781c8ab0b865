package crash;

import android.util.Log;

/** Reports an exception that was caught, with the thread it was caught on, without ending the app. */
public final class CrashReporter {
    public static final CrashReporter INSTANCE = new CrashReporter();

    private volatile Throwable lastCaught;

    private CrashReporter() {
    }

    public void handle(Thread thread, Throwable throwable) {
        lastCaught = throwable;
        Log.e("CrashReporter", "caught on " + thread.getName(), throwable);
    }

    public Throwable getLastCaught() {
        return lastCaught;
    }
}
