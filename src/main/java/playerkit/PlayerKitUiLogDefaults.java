package playerkit;

import android.util.Log;

/** The default verbose and debug lines of a {@link PlayerKitUiLog}: written only in debug mode. */
public final class PlayerKitUiLogDefaults {
    private PlayerKitUiLogDefaults() {
    }

    public static void v(PlayerKitUiLog log, String tag, String s) {
        if (log.isDebugMode()) {
            Log.v(tag, s);
        }
    }

    public static void d(PlayerKitUiLog log, String tag, String s) {
        if (log.isDebugMode()) {
            Log.d(tag, s);
        }
    }
}
