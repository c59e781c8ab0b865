package paykit;

import com.velbeno.utility.Log;

/** The pay SDK's own log lines, under one tag. */
public final class Logger2 {

    static final String TAG = "KwaiPay";

    private Logger2() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
