/*
 * Runnable that syncs every group of a bizType and reports errors through SessionErrorReporter. On
 * completion it passes the time taken before the sync started to MarkReadAction, so the stats
 * reporter receives it.
 */
package app.message.client;

import app.group.GroupManager;
import app.group.GroupObservables;

import time.Clock;

import app.im.util.ImSchedulers;

public final class ConversationObserveTask implements Runnable {
    public final String bizType;

    @Override
    public final void run() {
        String bizType = this.bizType;
        long startTime = Clock.now();
        GroupObservables.getInstance(bizType).syncAllGroups(false).observeOn(ImSchedulers.IM).doOnError(new SessionErrorReporter(bizType)).doOnComplete(new MarkReadAction(bizType, startTime)).subscribe(SyncUserGroupEndHandler.INSTANCE, GroupManager.getInstance(null).buildFallbackErrorConsumer(null));
        Clock.now();
    }

    public ConversationObserveTask(String bizType) {
        this.bizType = bizType;
    }
}
