package com.velbeno.download;

import java.util.ArrayList;
import java.util.List;

/**
 * One queue of the downloader: tasks held back (paused) while a throttle is on and let go again by
 * promoteTasks.
 */
public class DownloadDispatcher {
    /** Why held tasks are promoted. */
    public enum PromoteTaskReason {
        IxtaTo
    }

    public final DownloadManager manager;
    public final List<Integer> heldTaskIds = new ArrayList<>();
    public PromoteTaskReason lastPromoteReason;

    public DownloadDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    /** Pauses the task and keeps it until the next promotion. */
    public synchronized void holdTask(int taskId) {
        manager.pause(taskId);
        if (!heldTaskIds.contains(taskId)) {
            heldTaskIds.add(taskId);
        }
    }

    /** Resumes every held task. */
    public synchronized void promoteTasks(PromoteTaskReason reason) {
        lastPromoteReason = reason;
        for (int taskId : heldTaskIds) {
            manager.resume(taskId);
        }
        heldTaskIds.clear();
    }
}
