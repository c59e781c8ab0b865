package app.gamedownload2;

import android.app.Activity;
import android.content.Context;

/**
 * Checks download status for different download scenarios.
 */
public interface DownloadChecker {
    /**
     * Checks if download is currently in progress.
     */
    boolean isInProgress(String page);

    /**
     * Checks if download is paused or stopped with error state.
     */
    boolean isPausedOrError(String page);

    /**
     * Checks if download completed.
     */
    boolean isComplete(String page);

    /**
     * Checks if app is installed on device.
     */
    boolean isAppInstalled(Context context, String page);

    /**
     * Checks if app download can be initiated for given parameters.
     */
    boolean canStartDownload(String packageName, String apkUrl, Activity context);

    /**
     * Reports a queued download that has not started; canStartDownload in GameDownloadChecker
     * refuses in this state.
     */
    boolean isWaiting(String page);
}
