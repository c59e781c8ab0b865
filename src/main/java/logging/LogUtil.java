package logging;

import android.util.Log;

/** Tagged info log line. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
