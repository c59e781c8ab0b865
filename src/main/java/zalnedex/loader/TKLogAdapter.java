package zalnedex.loader;

import com.velbeno.utility.Log;

/** Writes the script engine's log lines to the app log. */
public final class TKLogAdapter {
    public void log(String tag, String message) {
        Log.i("Zalnedex", tag + ": " + message);
    }
}
