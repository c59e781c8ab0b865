/*
 * Rx Consumer of Timed values that saves a screenshot from the Uri each value carries, through the
 * callback context's monitor and context.
 */
package app.screenshot2;

import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;

public final class ResultUriHandler implements io.reactivex.functions.Consumer {
    public final ScreenshotMonitor.CallbackContext callbackContext;

    @Override
    public final void accept(Object obj) {
        ScreenshotMonitor.CallbackContext callback = this.callbackContext;
        io.reactivex.schedulers.Timed result = (io.reactivex.schedulers.Timed) obj;
        // The timestamp is not used, and true is passed as the last argument, whereas
        // SaveScreenshotTask passes false.
        callback.monitor.saveScreenshot(callback.context, (Uri) result.value(), true);
    }

    public ResultUriHandler(ScreenshotMonitor.CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
    }
}
