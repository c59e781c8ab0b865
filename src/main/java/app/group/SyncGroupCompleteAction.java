/*
 * Completion hook for a group sync stream. run() logs whether the sync was full and how long it
 * took since startTime, then reports the fetch with the same start time.
 */
package app.group;

import io.reactivex.functions.Action;

import im.report.ImStatsReporter;
import logging.Logger2;
import time.Clock;

/** Reports how long a full group sync took once it completed. */
public final class SyncGroupCompleteAction implements Action {
    public final GroupManager manager;
    public final boolean full;
    public final long startTime;

    public SyncGroupCompleteAction(GroupManager manager, boolean full, long startTime) {
        this.manager = manager;
        this.full = full;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        // The cost is Clock.now() minus startTime, so startTime must come from the same Clock.
        Logger2.info("KwaiGroupManager", "syncGroupData done, full=" + full + ", cost=" + (Clock.now() - startTime));
        ImStatsReporter.getInstance(manager.mTarget).reportGroupFetch(-1, startTime);
    }
}
