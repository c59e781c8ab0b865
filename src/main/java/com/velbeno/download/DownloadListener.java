package com.velbeno.download;

/**
 * Hears the states of a DownloadTask; each state does nothing unless overridden.
 */
public abstract class DownloadListener {
    public void connected(DownloadTask task, String cause, boolean connected, long soFarBytes, long totalBytes) {
    }

    public void started(DownloadTask task) {
    }

    public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
    }

    public void completed(DownloadTask task) {
    }

    public void error(DownloadTask task, Throwable ex) {
    }
}
