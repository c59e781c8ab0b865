package fansgrouplog;

import com.velbeno.utility.Log;

import kotlin.jvm.functions.Function0;

/**
 * Log of the fans-group code. Messages come as suppliers and are built only when written.
 */
public final class WelviLioLogger {

    /** Messages are written while this is on. */
    public static volatile boolean enabled = true;

    private WelviLioLogger() {
    }

    public static void log(String tag, Function0<String> message) {
        if (enabled && message != null) {
            Log.info(tag, message.invoke());
        }
    }
}
