/*
 * Checks a file that the download manager reported as completed and decides whether the download
 * succeeded; it runs on a pool thread started from ResourceDownloadListener.completed. A regular,
 * non-empty file whose MD5 matches the request checksum counts as a success. It is logged,
 * recorded through onDownloadComplete with the byte counts from the shared arrays, and announced
 * by posting CompletedTaskRunnable. Every other outcome logs a reason and goes through
 * failAndCleanUp with its own error code, which deletes the file and may restart the warmup. If no
 * retry starts, the URL switcher is reset and notifyCallback reports the failure.
 */
package download.dispatch;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.Objects;

import app.callback8.Callback2;
import util.DelayedTasks;
import utils.StringUtils;
import utility.FileUtils;

import warmup.WarmupLogger;
import model.DownloadRequest;

public final class FileVerifier implements Runnable {
    public final ResourceDownloadListener loader;
    public final DownloadTask task;
    public final DownloadRequest request;
    public final CDNUrl cdnUrl;
    /**
     * One-element arrays shared with the listener that created this task: startBytes[0] holds the
     * bytes downloaded so far and endBytes[0] the total size.
     */
    public final long[] startBytes;
    public final long[] endBytes;
    public final Callback2 listener;
    public final String key;

    public FileVerifier(ResourceDownloadListener loader, DownloadTask task, DownloadRequest request, CDNUrl cdnUrl, long[] startBytes, long[] endBytes, Callback2 listener, String key) {
        this.loader = loader;
        this.task = task;
        this.request = request;
        this.cdnUrl = cdnUrl;
        this.startBytes = startBytes;
        this.endBytes = endBytes;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public final void run() {
        ResourceDownloadListener loader = this.loader;
        DownloadTask task = this.task;
        DownloadRequest request = this.request;
        CDNUrl cdnUrl = this.cdnUrl;
        long[] startBytes = this.startBytes;
        long[] endBytes = this.endBytes;
        Callback2 listener = this.listener;
        String key = this.key;
        Objects.requireNonNull(loader);
        File file = new File(task.getTargetFilePath());
        if (file.exists() && file.isFile()) {
            if (file.length() > 0) {
                // A missing checksum counts as a match
                if (StringUtils.isEmpty(request.mChecksum) || request.mChecksum.equals(FileUtils.getFileMd5(file))) {
                    WarmupLogger.logSuccess(request.mFileId, cdnUrl.getUrl(), "completed", !loader.dispatcher.isPendingDownload(request));
                    loader.dispatcher.onDownloadComplete(request, cdnUrl, task, startBytes[0], endBytes[0]);
                    request.resetUrlSwitcher();
                    WarmupManager dispatcher = loader.dispatcher;
                    Objects.requireNonNull(dispatcher);
                    // When the patch hook handles the completion notice, no runnable is posted.
                    if (PatchProxy.applyVoidThreeRefs(task, listener, key, dispatcher, WarmupManager.class, "20")) {
                        return;
                    }
                    DelayedTasks.post(new CompletedTaskRunnable(dispatcher, listener, task, key));
                    return;
                }
                WarmupLogger.logSuccess(request.mFileId, cdnUrl.getUrl(), "checksum_fail", !loader.dispatcher.isPendingDownload(request));
                // A true return means failAndCleanUp has started a retry, so no failure notice is
                // sent; false falls through to the shared failure tail at the end.
                if (loader.failAndCleanUp(task, file, -1001, "file checksum fail")) {
                    return;
                }
            } else {
                WarmupLogger.logSuccess(request.mFileId, cdnUrl.getUrl(), "empty_file", !loader.dispatcher.isPendingDownload(request));
                if (loader.failAndCleanUp(task, file, -1007, "file empty")) {
                    return;
                }
            }
        } else {
            // A path that exists but is not a regular file, such as a directory, is logged as
            // not_a_file; both cases share code -1008.
            if (!file.exists()) {
                WarmupLogger.logSuccess(request.mFileId, cdnUrl.getUrl(), "does_not_exists", !loader.dispatcher.isPendingDownload(request));
            } else if (!file.isFile()) {
                WarmupLogger.logSuccess(request.mFileId, cdnUrl.getUrl(), "not_a_file", !loader.dispatcher.isPendingDownload(request));
            }
            if (loader.failAndCleanUp(task, file, -1008, "file does not exists")) {
                return;
            }
        }
        WarmupLogger.logSuccess(request.mFileId, cdnUrl.getUrl(), "last_error", !loader.dispatcher.isPendingDownload(request));
        request.resetUrlSwitcher();
        loader.dispatcher.notifyCallback(listener, key);
    }
}
