/*
 * RxJava function that runs after a group request. It loads the stored GroupInfo for groupId, sets
 * its member status to 2, saves it, and emits TRUE. The incoming ResultHolder is cast but not
 * read, so the update runs whatever the result was. If no row matches, nothing is written and TRUE
 * is still emitted.
 */
package app.group;

import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.db.DatabaseManager;
import app.model.GroupInfo;
import app.im.model.ResultHolder;

public final class GroupStatusUpdateMapper implements Function {
    public final GroupObservables groupRepository;
    public final String groupId;

    public GroupStatusUpdateMapper(GroupObservables groupObservables, String str) {
        super();
        this.groupRepository = groupObservables;
        this.groupId = str;
    }

    @Override
    public final Object apply(Object p1) {
        GroupObservables groupObservables = this.groupRepository;
        String groupId0 = this.groupId;
        ResultHolder result = (ResultHolder) p1;
        GroupInfo groupInfo = DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao()
                .queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.eq(groupId0)).unique();
        if (groupInfo != null) {
            groupInfo.setMemberStatus(2);
            DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao().update(groupInfo);
        }
        return Observable.just(Boolean.TRUE);
    }
}
