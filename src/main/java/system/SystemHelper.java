package system;

import android.content.Context;

import app.metrics2.EventReporter;

/** Reports system-level events under their numeric event id. */
public final class SystemHelper {

    private SystemHelper() {
    }

    public static void reportEvent(Context context, String eventId, String payload, boolean realtime, boolean encrypt) {
        EventReporter.w(eventId, payload);
    }
}
