package storagetask;

import com.kwai.framework.cache.AppStorageManager;

/**
 * Ends one handler's clean: its report is kept as finished and every clean listener is told the
 * paths it cleaned.
 */
public final class FinishCleanRunnable implements Runnable {
    private final storage.CleanReport report;
    private final String handlerName;

    public FinishCleanRunnable(storage.CleanReport report, String handlerName) {
        this.report = report;
        this.handlerName = handlerName;
    }

    @Override
    public void run() {
        AppStorageManager.finishedCleans.put(handlerName, report);
        for (AppStorageManager.CleanListener listener : AppStorageManager.listeners) {
            listener.onCleanFinished(report.cleanPaths);
        }
    }
}
