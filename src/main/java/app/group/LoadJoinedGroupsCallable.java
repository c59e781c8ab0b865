package app.group;

import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;

import app.db.DatabaseManager;

import java.util.List;
import java.util.concurrent.Callable;

/** The stored groups the user is still a member of (member status other than 2, left). */
public final class LoadJoinedGroupsCallable implements Callable<List> {
    public final GroupManager manager;

    public LoadJoinedGroupsCallable(GroupManager manager) {
        this.manager = manager;
    }

    @Override
    public List call() {
        return DatabaseManager.getInstance(manager.mTarget).getGroupInfoDao().queryBuilder()
                .where(KwaiGroupInfoDao.Properties.MemberStatus.notEq(2)).list();
    }
}
