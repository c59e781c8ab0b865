/*
 * Answers DownloadChecker questions from the shared GameDownloadStatus lookups, keyed by the
 * string argument. Each method except isWaiting first offers its arguments to PatchProxy and
 * returns the proxy's Boolean whenever it is not the PatchProxyResult.class sentinel; otherwise it
 * delegates. isWaiting skips the proxy and forwards this checker to DownloadGuard.
 */
package app.gamedownload2;

import android.app.Activity;
import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Default implementation of DownloadChecker that checks download status from GameDownloadStatus.
 *
 * @see DownloadChecker
 */
public class DefaultDownloadChecker implements DownloadChecker {

    @Override
    public boolean isInProgress(String page) {
        Object o = PatchProxy.applyOneRefs(page, this, DefaultDownloadChecker.class, "1");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }

        // An unknown string has no task, so getStatus yields INITIALIZED and this returns false.
        return GameDownloadStatus.isStarted(page);
    }

    @Override
    public boolean isPausedOrError(String page) {
        Object o = PatchProxy.applyOneRefs(page, this, DefaultDownloadChecker.class, "2");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }

        return GameDownloadStatus.isPaused(page);
    }

    @Override
    public boolean isComplete(String page) {
        Object o = PatchProxy.applyOneRefs(page, this, DefaultDownloadChecker.class, "3");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }

        return GameDownloadStatus.isCompleted(page);
    }

    @Override
    public boolean isAppInstalled(Context context, String page) {
        Object o = PatchProxy.applyTwoRefs(context, page, this, DefaultDownloadChecker.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }

        return GameDownloadStatus.isInstalled(context, page);
    }

    @Override
    public boolean canStartDownload(String packageName, String apkUrl, Activity context) {
        // The instance-level proxy runs first; only when it declines does the
        // GameDownloadStatus-level proxy below get a chance to supply the answer.
        Object o = PatchProxy.applyThreeRefs(packageName, apkUrl, context, this, DefaultDownloadChecker.class, "5");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }

        // patch hook of the shared status check in GameDownloadStatus
        Object result = PatchProxy.applyThreeRefs(packageName, apkUrl, context, null, GameDownloadStatus.class, "7");
        // Download may begin only when packageName is not started, paused or completed and no app
        // is installed for apkUrl; the status checks are keyed by packageName while the install
        // check is passed apkUrl, and the chain stops at the first true check.
        return result != PatchProxyResult.class ? (Boolean) result
                : !GameDownloadStatus.isStarted(packageName) && !GameDownloadStatus.isPaused(packageName)
                        && !GameDownloadStatus.isCompleted(packageName) && !GameDownloadStatus.isInstalled(context, apkUrl);
    }

    @Override
    public boolean isWaiting(String page) {
        return DownloadGuard.shouldSkipDownload(this, page);
    }
}
