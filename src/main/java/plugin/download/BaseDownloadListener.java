package plugin.download;

import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

/**
 * A plugin package download's listener: the downloaded file is verified (verifyMd5) before onCompleted;
 * progress, cancel and failure come as onProgress, onCancelled, onFailed. A listener the task removed
 * hears nothing more of it.
 */
public abstract class BaseDownloadListener extends DownloadListener {

    public void verifyMd5(DownloadTask task) {
    }

    public void onCompleted(DownloadTask task) {
    }

    public void onProgress(DownloadTask task, long downloadedBytes, long totalBytes) {
    }

    public void onCancelled(DownloadTask task) {
    }

    public void onFailed(DownloadTask task, Throwable e) {
    }

    @Override
    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
        if (task.hasListener(this)) {
            onProgress(task, soFarBytes, totalBytes);
        }
    }

    @Override
    public void completed(DownloadTask task) {
        DownloadManager.getInstance().onTaskCompleted(task);
        if (task.hasListener(this)) {
            verifyMd5(task);
            onCompleted(task);
        }
    }

    @Override
    public void canceled(DownloadTask task) {
        if (task.hasListener(this)) {
            onCancelled(task);
        }
    }

    @Override
    public void error(DownloadTask task, Throwable throwable) {
        if (task.hasListener(this)) {
            onFailed(task, throwable);
        }
    }
}
