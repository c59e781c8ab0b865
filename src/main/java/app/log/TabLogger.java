package app.log;

import android.util.Log;

/** Logger of the tab containers (ContainerTab warns through it). */
public final class TabLogger {
    public static final TabLogger instance = new TabLogger();

    private TabLogger() {
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
