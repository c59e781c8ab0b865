/*
 * Fans each download callback out to a fixed array of listeners, in array order.
 * DownloadManager.start builds one when a second request joins a task that is still running or
 * waiting, pairing the task's listener with the new one. Groups can therefore nest, and an entry
 * can be null.
 */
package com.velbeno.download;

import com.kwai.video.hodor.ResourceDownloadTask;

/** Hands every step of a task to each of its listeners in turn; null listeners are left out. */
public class DownloadListenerGroup extends DownloadListener {
    /**
     * Stored as passed, not copied: a caller that keeps the array and changes it changes who is
     * told.
     */
    public final DownloadListener[] listeners;

    public DownloadListenerGroup(DownloadListener... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void connected(DownloadTask task, String cause, boolean connected, long soFarBytes, long totalBytes) {
        // A listener that throws ends the loop, so the listeners after it miss this step; every
        // method here behaves the same way.
        for (DownloadListener l : listeners) if (l != null) l.connected(task, cause, connected, soFarBytes, totalBytes);
    }

    @Override
    public void started(DownloadTask task) {
        for (DownloadListener l : listeners) if (l != null) l.started(task);
    }

    @Override
    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
        for (DownloadListener l : listeners) if (l != null) l.progress(task, soFarBytes, totalBytes);
    }

    @Override
    public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
        for (DownloadListener l : listeners) if (l != null) l.paused(task, soFarBytes, totalBytes);
    }

    @Override
    public void completed(DownloadTask task) {
        for (DownloadListener l : listeners) if (l != null) l.completed(task);
    }

    @Override
    public void error(DownloadTask task, Throwable throwable) {
        for (DownloadListener l : listeners) if (l != null) l.error(task, throwable);
    }

    @Override
    public void canceled(DownloadTask task) {
        for (DownloadListener l : listeners) if (l != null) l.canceled(task);
    }

    @Override
    public void pending(DownloadTask task, long soFarBytes, long totalBytes) {
        for (DownloadListener l : listeners) if (l != null) l.pending(task, soFarBytes, totalBytes);
    }

    @Override
    public void resumed(DownloadTask task, long soFarBytes, long totalBytes) {
        for (DownloadListener l : listeners) if (l != null) l.resumed(task, soFarBytes, totalBytes);
    }

    @Override
    public void blockComplete(DownloadTask task) throws Throwable {
        // A Throwable from one listener propagates out of the group at once.
        for (DownloadListener l : listeners) if (l != null) l.blockComplete(task);
    }

    @Override
    public void warn(DownloadTask task) {
        for (DownloadListener l : listeners) if (l != null) l.warn(task);
    }

    @Override
    public void lowStorage(DownloadTask task) {
        for (DownloadListener l : listeners) if (l != null) l.lowStorage(task);
    }

    @Override
    public void onTaskStopped(DownloadTask task, ResourceDownloadTask.TaskInfo taskInfo) {
        // Reached through DownloadManager.stopped, which posts it when the task finishes, fails or
        // is canceled.
        for (DownloadListener l : listeners) if (l != null) l.onTaskStopped(task, taskInfo);
    }
}
