/*
 * Blocking callable that reads the locally stored group info rows for the given group ids, limited
 * to the signal client's current app id. The database is chosen by the groupId field of the
 * GroupObservables passed in.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import app.db.DatabaseManager;

import java.util.List;
import java.util.concurrent.Callable;

public final class GroupInfoQuery implements Callable {
    public final GroupObservables manager;
    public final List groupIds;

    @Override
    public final Object call() {
        GroupObservables groupObservables = this.manager;
        List groupIds = this.groupIds;
        // where() joins both conditions with AND, so a row must match one of the ids and the app
        // id. The read runs on whatever thread calls call(); GroupManager puts it on IO.
        return DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao().queryBuilder()
                .where(KwaiGroupInfoDao.Properties.GroupId.in(groupIds),
                KwaiGroupInfoDao.Properties.AppId.eq(KwaiSignalClient.getInstance().getAppId())).list();
    }

    public GroupInfoQuery(GroupObservables groupObservables, List groupIds) {
        this.manager = groupObservables;
        this.groupIds = groupIds;
    }
}
