package app.metrics2;

import android.util.Log;

/** Log lines of the contact flow. */
public final class ContactLogger {
    private ContactLogger() {
    }

    public static void log(String message) {
        Log.i("ContactLogger", message);
    }
}
