/*
 * Writes info lines to the app log only while the volatile enabled flag is on; otherwise they are
 * dropped.
 */
package tklog;

import com.velbeno.utility.Log;

/** The script engine's log. */
public final class TKLog {
    public static volatile boolean enabled;
    public static volatile boolean verbose;

    private TKLog() {
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.info(tag, message);
        }
    }
}
