/*
 * Function used after a join-permission change: looks up the stored GroupInfo for groupId in the
 * database of the observables' id, writes the new permission into it, and emits TRUE.
 */
package app.group;

import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;

import io.reactivex.Observable;
import app.im.model.ResultHolder;
import app.model.GroupInfo;
import app.db.DatabaseManager;
import io.reactivex.functions.Function;

public final class JoinPermissionUpdater implements Function
{
    public final GroupObservables observables;
    public final String groupId;
    public final int joinPermission;

    @Override
    public final Object apply(Object obj)
    {
        GroupObservables observables = this.observables;
        String groupId = this.groupId;
        int joinPermission = this.joinPermission;
        // The incoming result is not inspected, so the local row is updated whatever the response
        // held.
        ResultHolder resultHolder = (ResultHolder) obj;
        GroupInfo groupInfo = DatabaseManager.getInstance(observables.groupId).getGroupInfoDao().queryBuilder()
                .where(KwaiGroupInfoDao.Properties.GroupId.eq(groupId)).unique();
        // With no stored row nothing is written, yet TRUE is still emitted.
        if (groupInfo != null)
        {
            groupInfo.setJoinPermission(joinPermission);
            DatabaseManager.getInstance(observables.groupId).getGroupInfoDao().update(groupInfo);
        }
        return Observable.just(Boolean.TRUE);
    }

    public JoinPermissionUpdater(GroupObservables observables, String groupId, int joinPermission)
    {
        this.observables = observables;
        this.groupId = groupId;
        this.joinPermission = joinPermission;
    }
}
