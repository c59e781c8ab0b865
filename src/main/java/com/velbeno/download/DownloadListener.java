package com.velbeno.download;

/** Told, on the main thread, how a download task goes; each step does nothing unless overridden. */
public class DownloadListener {
    public void connected(DownloadTask task, String cause, boolean connected, long soFarBytes, long totalBytes) {
    }

    public void started(DownloadTask task) {
    }

    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void completed(DownloadTask task) {
    }

    public void error(DownloadTask task, Throwable throwable) {
    }

    public void canceled(DownloadTask task) {
    }

    public void pending(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void resumed(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void blockComplete(DownloadTask task) throws Throwable {
    }

    public void warn(DownloadTask task) {
    }

    public void lowStorage(DownloadTask task) {
    }

    /** The task stopped for good (finished, canceled or failed), with its byte counts. */
    public void onTaskStopped(DownloadTask task, com.kwai.video.hodor.ResourceDownloadTask.TaskInfo taskInfo) {
    }
}
