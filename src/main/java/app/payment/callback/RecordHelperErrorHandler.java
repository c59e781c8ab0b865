/*
 * Error consumer for the video-record start chain. It logs the throwable under the
 * startVideoRecord tag and finishes the activity with error code 20001.
 */
package app.payment.callback;

import com.velbeno.plugin.payment.activity.RecordHelperActivity;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

public final class RecordHelperErrorHandler implements Consumer {
    public final RecordHelperActivity activity;

    @Override
    public final void accept(Object value) {
        RecordHelperActivity activity = this.activity;
        // The value is cast without a check, so it must be a Throwable.
        Throwable throwable = (Throwable) value;

        AppLogger.get().error("RecordHelperActivity", "startVideoRecord", throwable);


        int errCode = 20001;
        activity.finishWithError(errCode);
    }

    public RecordHelperErrorHandler(RecordHelperActivity activity) {
        this.activity = activity;
    }
}
