package hn;

import com.velbeno.utility.Log;

/** Logs the steps of the privacy consent flow. */
public class PrivacyLogger {

    public void log(String event, String detail) {
        Log.i("PrivacyLogger", event + " " + detail);
    }

    public static final class Holder {
        public static final PrivacyLogger INSTANCE = new PrivacyLogger();
    }
}
