/*
 * Downloads one language-resource APK to the path built by ResourcePaths and reports the outcome
 * through a DownloadCallback. Both public methods follow one path, and download is the non-prewarm
 * case. Nothing is requested, and no callback fires, when the URL list is null or the target file
 * already exists. On completion the file's MD5 is compared with the expected md5. A match calls
 * onSuccess; a mismatch calls onFailure and deletes the file. A download error also calls
 * onFailure, and every other listener event only logs.
 */
package app.multilang;

import android.content.Context;

import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import java.io.File;
import java.util.List;

import utility.FileUtils;
import util.StringUtils;

public class MultiLanguageResourceDownloader {

    public static void download(Context context, final String versionCode,
                                final String resId, List<String> resUrls, final String md5, final DownloadCallback downloadCallback) {
        // Passes false for isPreWarmDownload, so this entry point always uses the IMMEDIATE task
        // type and the non-prewarm biz tag.
        downloadWithPreWarm(context, versionCode, resId, resUrls, md5, false, downloadCallback);
    }

    public static void downloadWithPreWarm(Context context, final String versionCode,
                                           final String resId, List<String> resUrls,
                                           final String md5,
                                           boolean isPreWarmDownload,
                                           final DownloadCallback downloadCallback) {
        // This logs only the first URL, or nothing for a null or empty list.
        MultiLanguageLog.error("MultiLanguageResourceDownloader", "download versionCode:" + versionCode + " resId:" + resId + " isPreWarm:" + isPreWarmDownload + " urls:" + (resUrls == null || resUrls.isEmpty() ? "" : resUrls.get(0)));

        // The method returns before any request or callback, so a caller waiting on
        // downloadCallback gets neither onSuccess nor onFailure.
        if (resUrls == null)
            return;

        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(resUrls);
        // Resolving the path also creates the parent directories, so getParent below names a
        // directory that already exists.
        final File file = ResourcePaths.resolveApkFile(context, versionCode, resId);

        // An existing file counts as done. The method returns without calling either callback and
        // without checking that file's MD5.
        if (file.exists()) {
            MultiLanguageLog.error("MultiLanguageResourceDownloader", file.getAbsolutePath() + " already exits, download return");
            return;
        }

        request.setDestinationDir(file.getParent());
        request.setDestinationFileName(file.getName());
        request.setAllowedNetworkTypes(3);
        request.setInstallAfterDownload(false);

        // One prewarm flag chooses both the task type and the second biz tag string, so the two
        // always agree.
        request.setDownloadTaskType(isPreWarmDownload ? DownloadTask.DownloadTaskType.PRE_DOWNLOAD : DownloadTask.DownloadTaskType.IMMEDIATE);
        request.setNeedCDNReport(true);
        request.setBizInfo("com.kwai.performance:dynamic-language", isPreWarmDownload ? "performance_multilanguage_prewarm_download" : "performance_multilanguage_download", null);

        // The anonymous listener captures file, md5 and downloadCallback; only completed and error
        // reach the callback.
        DownloadManager.getInstance().start(request, new com.velbeno.download.DownloadListener() {
            @Override
            public void completed(DownloadTask downloadTask) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "completed");

                // The hash is taken from the finished file before either callback runs, so
                // onSuccess fires only when StringUtils.isEqual accepts it as equal to md5.
                String fileMd5 = FileUtils.getFileMd5(file);
                if (StringUtils.isEqual(fileMd5, md5)) {
                    downloadCallback.onSuccess();
                } else {
                    // onFailure runs before the file is deleted, so a failure handler still sees
                    // it on disk. After the delete, a later call no longer returns early at the
                    // exists check.
                    downloadCallback.onFailure();
                    file.delete();
                    MultiLanguageLog.error("MultiLanguageResourceDownloader", "md5 error! downlaod md5: " + fileMd5 + " res md5:" + md5);
                }
            }

            @Override
            public void blockComplete(DownloadTask downloadTask) throws Throwable {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "blockComplete");
            }

            @Override
            public void canceled(DownloadTask downloadTask) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "canceled");
            }

            @Override
            public void connected(DownloadTask downloadTask,
                                  String etag, boolean isContinue, long soFarBytes, long totalBytes) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "connected");
            }

            @Override
            public void lowStorage(DownloadTask downloadTask) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "lowStorage");
            }

            @Override
            public void started(DownloadTask downloadTask) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "started");
            }

            @Override
            public void warn(DownloadTask downloadTask) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "warn");
            }

            @Override
            public void error(DownloadTask downloadTask, Throwable throwable) {
                // Unlike canceled or lowStorage, which only log, an error reports onFailure; the
                // Throwable itself is not passed on.
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "error");
                downloadCallback.onFailure();
            }

            @Override
            public void paused(DownloadTask downloadTask,
                               long soFarBytes, long totalBytes) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "paused");
            }

            @Override
            public void pending(DownloadTask downloadTask,
                                long soFarBytes, long totalBytes) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "pending");
            }

            @Override
            public void progress(DownloadTask downloadTask,
                                 long soFarBytes, long totalBytes) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "progress soFarBytes:" + soFarBytes + " totalBytes:" + totalBytes);
            }

            @Override
            public void resumed(DownloadTask downloadTask,
                                long soFarBytes, long totalBytes) {
                MultiLanguageLog.error("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "resumed");
            }
        });
    }

    /**
     * ResourceDownloadCallback implements this interface and applies the pack when onSuccess is
     * called.
     */
    public interface DownloadCallback {
        void onFailure();

        void onSuccess();
    }
}
