package stability;

import android.util.Log;

/** Log of the crash guards. */
public final class Logger2 {
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
