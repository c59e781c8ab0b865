package app.monitor;

import android.view.View;

import eo.KrnManager;

import krnlog.KrnLog;

/**
 * Handles an error that a KRN page shows: logs it with the page's error view and extra data and
 * reports the exception through the app's KRN host.
 */
public final class KrnErrorHandler {
    public static final KrnErrorHandler INSTANCE = new KrnErrorHandler();

    private KrnErrorHandler() {
    }

    public void handleError(View errorView, Throwable exception, Object extra) {
        KrnLog.logException("KrnErrorHandler", "page error, view=" + errorView + ", extra=" + extra, exception);
        if (exception != null) {
            KrnManager.get().getKrnInitParams().getKrnHost().reportError(exception);
        }
    }
}
