package switchcache;

import com.velbeno.utility.Log;

/** Logs failures while reading cached switches. */
public final class SwitchLogger {

    private SwitchLogger() {
    }

    public static void log(String message) {
        Log.w("SwitchCache", message);
    }
}
