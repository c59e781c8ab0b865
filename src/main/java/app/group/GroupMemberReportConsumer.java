/*
 * Reports a group fetch to the stats reporter for the manager's mTarget, then passes the emitted
 * list to the value callback when one is set.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.ValueCallback2;
import im.report.ImStatsReporter;

import java.util.List;

public final class GroupMemberReportConsumer implements Consumer
{
    public final GroupManager reporter;
    public final List members;
    public final long startTime;
    public final ValueCallback2 callback;

    @Override
    public final void accept(Object obj)
    {
        GroupManager groupManager = this.reporter;
        List members = this.members;
        long startTime = this.startTime;
        ValueCallback2 valueCallback2 = this.callback;
        List result = (List) obj;
        // The reported count is the size of the list captured at construction, not of the emitted
        // result; startTime is forwarded unchanged, and a null captured list throws here before
        // the callback runs.
        ImStatsReporter.getInstance(groupManager.mTarget).reportGroupFetch(members.size(), startTime);
        if (valueCallback2 != null)
        {
            valueCallback2.onValue(result);
        }
    }

    public GroupMemberReportConsumer(GroupManager groupManager, List members, long startTime, ValueCallback2 valueCallback2)
    {
        this.reporter = groupManager;
        this.members = members;
        this.startTime = startTime;
        this.callback = valueCallback2;
    }
}
