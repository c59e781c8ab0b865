/*
 * Error consumer for a group sync stream. Each Throwable is passed to the stats reporter together
 * with the group id and a false flag, and it is not rethrown.
 */
package app.group;

import im.report.ImStatsReporter;

public final class GroupSyncErrorConsumer implements io.reactivex.functions.Consumer {
    public final GroupManager groupManager;
    public final String groupId;

    public GroupSyncErrorConsumer(GroupManager groupManager, String groupId) {
        this.groupManager = groupManager;
        this.groupId = groupId;
    }

    @Override
    public final void accept(Object obj) {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        Throwable th = (Throwable) obj;
        ImStatsReporter.getInstance(groupManager.mTarget).reportGroupSyncError(groupId, false, th);
    }
}
