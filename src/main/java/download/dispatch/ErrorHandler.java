/*
 * Handles a failed download on a thread-pool thread. It saves the bytes reached, logs the failure
 * and reports it with code -1003, cancels the task in the download manager and removes it there,
 * and drops the task's entry from the dispatcher's taskResources. It then takes one of two paths.
 * If the dispatcher still counts the request as pending, it restarts the warmup for that request.
 * Otherwise it resets the request's URL switcher and notifies the callback.
 */
package download.dispatch;

import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import app.callback8.Callback2;
import warmup.WarmupLogger;
import model.DownloadRequest;

public final class ErrorHandler implements Runnable {
    public final ResourceDownloadListener loader;
    public final DownloadTask task;
    public final long[] startBytes;
    public final DownloadRequest request;
    public final CDNUrl cdnUrl;
    public final Throwable error;
    public final Callback2 listener;
    public final boolean keepFile;
    public final String key;

    public ErrorHandler(ResourceDownloadListener loader, DownloadTask task, long[] startBytes, DownloadRequest request, CDNUrl cdnUrl, Throwable error, Callback2 listener, boolean keepFile, String key) {
        this.loader = loader;
        this.task = task;
        this.startBytes = startBytes;
        this.request = request;
        this.cdnUrl = cdnUrl;
        this.error = error;
        this.listener = listener;
        this.keepFile = keepFile;
        this.key = key;
    }

    @Override
    public final void run() {
        ResourceDownloadListener loader = this.loader;
        DownloadTask task = this.task;
        long[] startBytes = this.startBytes;
        DownloadRequest request = this.request;
        CDNUrl cdnUrl = this.cdnUrl;
        Throwable error = this.error;
        Callback2 listener = this.listener;
        boolean keepFile = this.keepFile;
        String key = this.key;
        loader.recordProgress(task, startBytes);
        // Pending status is read once here, before reportFailure, and that saved value picks the
        // retry or notify branch below; the logging call on the next line queries it a second
        // time.
        boolean isPendingDownload = loader.dispatcher.isPendingDownload(request);
        WarmupLogger.logFail(request.mFileId, cdnUrl.getUrl(), !loader.dispatcher.isPendingDownload(request), Log.getStackTraceString(error));
        loader.dispatcher.reportFailure(request, -1003);
        DownloadManager.getInstance().cancel(task.getId());
        DownloadManager.getInstance().removeTask(task.getId());
        loader.dispatcher.taskResources.remove(Integer.valueOf(task.getId()));
        // A retry passes keepFile through, so startWarmup gets the caller's original setting.
        if (isPendingDownload) {
            loader.dispatcher.startWarmup(request, listener, keepFile);
        } else {
            request.resetUrlSwitcher();
            loader.dispatcher.notifyCallback(listener, key);
        }
    }
}
