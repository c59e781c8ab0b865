package logging;

import android.util.Log;

/** Log of the plugin loading dialog's steps. */
public final class LoadingLog {

    private static final String TAG = "PluginLoading";

    private LoadingLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
