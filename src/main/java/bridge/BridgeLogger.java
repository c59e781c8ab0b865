package bridge;

import android.util.Log;

import config.GlobalConfig;

/** Logging switches of the bridge: debug output only in debug builds. */
public final class BridgeLogger {
    public static final BridgeLogger INSTANCE = new BridgeLogger();

    private BridgeLogger() {
    }

    public static BridgeLogger get() {
        return INSTANCE;
    }

    /** Logs a bridge message under tag. */
    public void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static boolean isDebugEnabled() {
        return GlobalConfig.DEBUG;
    }

    /** A script asked a bridge for a field it does not have. */
    public static void reportUnknownField() {
        Log.w("BridgeCenter", "unknown bridge field");
    }

    /** A script called a bridge method that the bridge does not have. */
    public static void onMethodNotFound() {
        Log.w("BridgeCenter", "unknown bridge method");
    }

    public void logException(Throwable error) {
        Log.e("BridgeCenter", "bridge exception", error);
    }
}
