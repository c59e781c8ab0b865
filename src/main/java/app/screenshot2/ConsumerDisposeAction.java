/*
 * Rx Action that clears the callback context's uriConsumer field and logs the change through the
 * ScreenshotMonitorHost logger; its log text names it as the doOnDispose step.
 */
package app.screenshot2;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;

public final class ConsumerDisposeAction implements io.reactivex.functions.Action {
    public final ScreenshotMonitor.CallbackContext callbackContext;

    @Override
    public final void run() {
        this.callbackContext.uriConsumer = null;
        ScreenshotMonitorHost.getInstance().logInfo("ScreenshotMonitor", "doOnDispose uriConsumer = null");
    }

    public ConsumerDisposeAction(ScreenshotMonitor.CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
    }
}
