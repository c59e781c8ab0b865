/*
 * Adapts DownloadListener to on-prefixed hooks: each overridden callback forwards its arguments
 * unchanged to a matching hook whose body is empty, so a subclass overrides only the steps it
 * needs. The block-complete step passes through two levels, blockComplete to blockCompleted to
 * onBlockCompleted. lost and onDeleted are empty and no method here calls them.
 */
package com.velbeno.download;

/**
 * A DownloadListener whose steps also arrive under their on-names (started as onStarted, and so on);
 * each does nothing unless overridden.
 */
public class DownloadTaskListener extends DownloadListener {
    @Override
    public void started(DownloadTask task) {
        onStarted(task);
    }

    /**
     * Arguments go by position: cause arrives as info, connected as resumed and soFarBytes as
     * downloadedBytes.
     */
    @Override
    public void connected(DownloadTask task, String cause, boolean connected, long soFarBytes, long totalBytes) {
        onConnected(task, cause, connected, soFarBytes, totalBytes);
    }

    @Override
    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
        onPaused(task, soFarBytes, totalBytes);
    }

    @Override
    public void completed(DownloadTask task) {
        onCompleted(task);
    }

    @Override
    public void error(DownloadTask task, Throwable throwable) {
        onError(task, throwable);
    }

    @Override
    public void canceled(DownloadTask task) {
        onCanceled(task);
    }

    @Override
    public void pending(DownloadTask task, long soFarBytes, long totalBytes) {
        onPending(task, soFarBytes, totalBytes);
    }

    @Override
    public void resumed(DownloadTask task, long soFarBytes, long totalBytes) {
        onResumed(task, soFarBytes, totalBytes);
    }

    @Override
    public void blockComplete(DownloadTask task) throws Throwable {
        blockCompleted(task);
    }

    /**
     * Declares Throwable while onBlockCompleted does not, so only a subclass overriding this level
     * can throw back to the blockComplete caller.
     */
    public void blockCompleted(DownloadTask task) throws Throwable {
        onBlockCompleted(task);
    }

    @Override
    public void warn(DownloadTask task) {
        onWarn(task);
    }

    /**
     * Unlike the other steps, forwards to no on-prefixed hook.
     */
    public void lost(DownloadTask task) {
    }

    public void onStarted(DownloadTask task) {
    }

    public void onConnected(DownloadTask task, String info, boolean resumed, long downloadedBytes, long totalBytes) {
    }

    public void onProgress(DownloadTask task, long downloadedBytes, long totalBytes) {
    }

    public void onPaused(DownloadTask task, long downloadedBytes, long totalBytes) {
    }

    public void onCompleted(DownloadTask task) {
    }

    public void onError(DownloadTask task, Throwable error) {
    }

    public void onCanceled(DownloadTask task) {
    }

    public void onPending(DownloadTask task, long downloadedBytes, long totalBytes) {
    }

    public void onResumed(DownloadTask task, long downloadedBytes, long totalBytes) {
    }

    public void onBlockCompleted(DownloadTask task) {
    }

    public void onWarn(DownloadTask task) {
    }

    public void onDeleted(DownloadTask task) {
    }
}
