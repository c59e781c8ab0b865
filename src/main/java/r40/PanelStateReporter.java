package r40;

import android.util.Log;

/**
 * Reports how the side menu panel was opened: "1" when it opens while a close was pending, "2"
 * for a normal open. Counts per state are kept for the current process.
 */
public final class PanelStateReporter {
    private static final String TAG = "PanelStateReporter";
    private static int pendingCloseOpens;
    private static int normalOpens;
    private static String lastState;

    private PanelStateReporter() {
    }

    public static synchronized void report(String state) {
        lastState = state;
        if ("1".equals(state)) {
            pendingCloseOpens++;
        } else if ("2".equals(state)) {
            normalOpens++;
        }
        Log.i(TAG, "side panel opened, state=" + state);
    }

    /** Number of reports with this state ("1" or "2"). */
    public static synchronized int count(String state) {
        if ("1".equals(state)) {
            return pendingCloseOpens;
        }
        if ("2".equals(state)) {
            return normalOpens;
        }
        return 0;
    }
}
