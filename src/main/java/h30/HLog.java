package h30;

import com.velbeno.utility.Log;

import kotlin.jvm.functions.Function0;

/**
 * Log whose messages come as suppliers, built only when written.
 */
public final class HLog {
    private HLog() {
    }

    public static void i(String tag, Function0<String> message) {
        Log.i(tag, message.invoke());
    }

    public static void e(String tag, Function0<String> message) {
        Log.e(tag, message.invoke());
    }
}
