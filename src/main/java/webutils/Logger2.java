package webutils;

import com.velbeno.utility.Log;

/** Log of the web container. */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
