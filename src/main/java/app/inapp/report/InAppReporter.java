package app.inapp.report;

import android.util.Log;

import app.inapp.model.InAppNotice;
import app.metrics2.EventReporter;

/** Reports why an in-app notice did not show: an error with its code, or a filter that held it back. */
public final class InAppReporter {
    public static final String TAG = "InAppReporter";

    private InAppReporter() {
    }

    public static void reportError(String message, int errorCode, InAppNotice notice) {
        Log.w(TAG, message + " " + notice);
        EventReporter.w("in_app_notice_error", errorCode + ":" + (notice != null ? notice.getBizType() : null));
    }

    public static void reportFiltered(String message, InAppNotice notice) {
        Log.i(TAG, message + " " + notice);
        EventReporter.w("in_app_notice_filtered", notice != null ? notice.getBizType() : null);
    }
}
