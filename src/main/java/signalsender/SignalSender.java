/*
 * Turns a signal into JSON with one shared Gson, writes that JSON to the system log, then passes
 * it to the event logger taken from the service locator as a USER_SIGNAL custom event.
 */
package signalsender;

import android.util.Log;

import com.google.gson.Gson;
import com.velbeno.gifshow.log.EventLogger;

import service.ServiceLocator;
import usersignal.SignalInfo;

/** Uploads one user signal as a custom event of the app's event logger. */
public final class SignalSender {
    public static final String EVENT_KEY = "USER_SIGNAL";
    private static final Gson GSON = new Gson();

    private SignalSender() {
    }

    public static void send(SignalInfo signalInfo) {
        String json = GSON.toJson(signalInfo);
        Log.i("SignalSender", "send " + json);
        EventLogger logger = (EventLogger) ServiceLocator.get(1261527171);
        // When the locator returns no logger, the signal is only written to the system log and is
        // not uploaded.
        if (logger != null) {
            logger.logCustomEvent(EVENT_KEY, json);
        }
    }
}
