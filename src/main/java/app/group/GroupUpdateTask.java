/*
 * RxJava Action that reports a group sync for groupId, with false and the captured seq, to the
 * stats reporter of the manager's mTarget.
 */
package app.group;

import im.report.ImStatsReporter;

public final class GroupUpdateTask implements io.reactivex.functions.Action
{
    public final GroupManager context;
    public final String groupId;
    public final long seq;

    @Override
    public final void run()
    {
        GroupManager groupManager = this.context;
        String groupId = this.groupId;
        long seq = this.seq;
        // Values come from final fields, so the same task reports identical data each time it
        // runs.
        ImStatsReporter.getInstance(groupManager.mTarget).reportGroupSync(groupId, false, seq);
    }

    public GroupUpdateTask(GroupManager groupManager, String groupId, long seq)
    {
        this.context = groupManager;
        this.groupId = groupId;
        this.seq = seq;
    }
}
