package floattools;

import android.util.Log;

/** Log output of the debug float tools. */
public class ToolsLogger {

    public static final class Holder {
        public static final ToolsLogger INSTANCE = new ToolsLogger();
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
