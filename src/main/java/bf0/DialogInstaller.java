package bf0;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Records unexpected-but-handled conditions as custom events (a key and a message). Each one is
 * written to the error log and the last ones are kept in memory for inspection.
 */
public final class DialogInstaller {
    private static final String TAG = "CustomEvent";
    private static final int MAX_KEPT = 50;
    private static final List<String[]> RECENT = new ArrayList<>();

    private DialogInstaller() {
    }

    public static void report(String key, String message) {
        Log.e(TAG, key + ": " + message);
        synchronized (RECENT) {
            if (RECENT.size() == MAX_KEPT) {
                RECENT.remove(0);
            }
            RECENT.add(new String[]{key, message});
        }
    }

    /** Reported events, oldest first, as {key, message} pairs. */
    public static List<String[]> recent() {
        synchronized (RECENT) {
            return new ArrayList<>(RECENT);
        }
    }
}
