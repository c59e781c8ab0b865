package zalnedex.loader;

import com.velbeno.utility.Log;

/** Reports the script engine's events through the app log. */
public final class TKReportAdapter {
    public void report(String key, String value) {
        Log.info("ZalnedexReport", key + ": " + value);
    }
}
