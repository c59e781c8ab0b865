package qrlog;

import android.util.Log;

/** Log lines of the QR code screens. */
public final class QRLog {
    private QRLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
