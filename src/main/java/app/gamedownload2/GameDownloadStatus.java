/*
 * Static lookups of a download's state by URL string through the AdDownloadManager plugin, plus an
 * installed-app check through SystemUtil. The started, paused and completed checks each call
 * getStatus and compare against one DownloadStatus value, so for a given status at most one of
 * them is true. Each method first offers its arguments to PatchProxy and returns any value other
 * than the PatchProxyResult.class sentinel.
 */
package app.gamedownload2;

import ad.commercial.ui.AdDownloadManager;

import android.content.Context;
import android.os.Environment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.commercial.model.APKDownloadTask;
import com.velbeno.utility.SystemUtil;

import plugin.PluginManager;

/**
 * @Description GameDownloadStatus 游戏下载状态
 */
public class GameDownloadStatus {
    /**
     * Absolute path of the shared public Downloads directory, resolved once at class load through
     * Environment.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    public static boolean isStarted(String str) {
        Object o = PatchProxy.applyOneRefs(str, null, GameDownloadStatus.class, "2");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return getStatus(str) == APKDownloadTask.DownloadStatus.STARTED;
    }

    public static boolean isPaused(String str) {
        Object o = PatchProxy.applyOneRefs(str, null, GameDownloadStatus.class, "3");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return getStatus(str) == APKDownloadTask.DownloadStatus.PAUSED;
    }

    public static boolean isCompleted(String targetUrl) {
        Object o = PatchProxy.applyOneRefs(targetUrl, null, GameDownloadStatus.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return getStatus(targetUrl) == APKDownloadTask.DownloadStatus.COMPLETED;
    }

    public static boolean isInstalled(Context context, String targetUrl) {
        Object o = PatchProxy.applyTwoRefs(context, targetUrl, null, GameDownloadStatus.class, "6");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        // The string is passed to SystemUtil.isAppInstalled as the app to look for.
        return SystemUtil.isAppInstalled(context, targetUrl);
    }

    public static APKDownloadTask.DownloadStatus getStatus(String targetUrl) {
        Object o = PatchProxy.applyOneRefs(targetUrl, null, GameDownloadStatus.class, "8");
        if (o != PatchProxyResult.class) {
            return (APKDownloadTask.DownloadStatus) o;
        }
        // Asks the plugin registered under this id for the task matching the URL; the cast throws
        // if that plugin is not an AdDownloadManager.
        APKDownloadTask find = ((AdDownloadManager) PluginManager.get(1272155613)).findDownloadByUrl(targetUrl);
        // A URL with no task reads as INITIALIZED, so isStarted, isPaused and isCompleted all
        // return false for it.
        if (find == null) {
            return APKDownloadTask.DownloadStatus.INITIALIZED;
        }
        return find.mCurrentStatus;
    }
}
