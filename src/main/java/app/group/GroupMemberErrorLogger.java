/*
 * RxJava error consumer that reports a failed group fetch to ImStatsReporter for the client's
 * mTarget, passing the number of captured group ids and the Throwable; it calls no callback.
 */
package app.group;

import io.reactivex.functions.Consumer;
import im.report.ImStatsReporter;

import java.util.List;

public final class GroupMemberErrorLogger implements Consumer {
    public final GroupManager client;
    public final List groupIds;

    public GroupMemberErrorLogger(GroupManager client0, List list) {
        super();
        this.client = client0;
        this.groupIds = list;
    }

    @Override
    public final void accept(Object object0) {
        GroupManager client0 = this.client;
        List list = this.groupIds;
        Throwable e = (Throwable) object0;
        ImStatsReporter.getInstance(client0.mTarget).reportGroupFetchError(list.size(), e);
    }
}
