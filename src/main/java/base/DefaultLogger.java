package base;

import android.util.Log;

import com.velbeno.utility.KLogger;

/** KLogger's default sink: writes each line to the Android log at its level. */
public final class DefaultLogger {

    private DefaultLogger() {
    }

    public static void log(KLogger.LEVEL level, String tag, String message, Throwable throwable) {
        String text = throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable);
        Log.println(level.getLevel(), tag, text);
    }
}
