/*
 * Static start, error and complete hooks that each take an ApkDownloadHelper.DownloadListener;
 * every body returns without touching the listener or the exception.
 */
package app.gamedownload2;

import com.velbeno.gifshow.detail.plc.helper.ApkDownloadHelper;

public final class ApkDownloadCallbacks {

    public static void onDownloadStart(ApkDownloadHelper.DownloadListener callback) {
    }

    public static void onDownloadError(ApkDownloadHelper.DownloadListener callback, Exception throwable) {
    }

    public static void onDownloadComplete(ApkDownloadHelper.DownloadListener callback) {
    }
}
