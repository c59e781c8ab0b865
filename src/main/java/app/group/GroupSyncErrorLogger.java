/*
 * RxJava error consumer that passes the captured group id count and the thrown error to
 * ImStatsReporter.reportGroupFetchError for the client's mTarget, without rethrowing.
 */
package app.group;

import io.reactivex.functions.Consumer;
import im.report.ImStatsReporter;

import java.util.List;

public final class GroupSyncErrorLogger implements Consumer {
    public final GroupManager client;
    public final List groupIds;

    public GroupSyncErrorLogger(GroupManager client0, List list) {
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
