/*
 * RxJava success consumer for a group fetch. It reports the number of captured group ids and
 * sinceTime to ImStatsReporter for the client's mTarget, then passes the emitted list to the
 * callback if there is one. The report is made even when the callback is null.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.ValueCallback2;
import im.report.ImStatsReporter;

import java.util.List;

public final class GroupMembersSyncConsumer implements Consumer {
    public final GroupManager client;
    public final List groupIds;
    public final long sinceTime;
    public final ValueCallback2 callback;

    public GroupMembersSyncConsumer(GroupManager client0, List list, long l, ValueCallback2 cb) {
        super();
        this.client = client0;
        this.groupIds = list;
        this.sinceTime = l;
        this.callback = cb;
    }

    @Override
    public final void accept(Object object0) {
        GroupManager client0 = this.client;
        List list = this.groupIds;
        long l = this.sinceTime;
        ValueCallback2 cb = this.callback;
        List result = (List) object0;
        ImStatsReporter.getInstance(client0.mTarget).reportGroupFetch(list.size(), l);
        if (cb != null) {
            cb.onValue(result);
        }
    }
}
