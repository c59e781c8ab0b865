/*
 * Writes a new description into the locally stored group row and signals completion as an
 * Observable. apply() ignores its input and looks up the row by group id in the database chosen by
 * the service's groupId. If the row exists, it updates the description. It emits true either way,
 * so a missing row is not reported as a failure.
 */
package app.group;

import app.db.DatabaseManager;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class GroupDescriptionUpdater implements Function {
    public final String description;
    public final String groupId;
    public final GroupObservables service;

    public GroupDescriptionUpdater(GroupObservables groupObservables, String string, String string2) {
        this.service = groupObservables;
        this.groupId = string;
        this.description = string2;
    }

    @Override
    public final Object apply(Object object) {
        GroupObservables groupObservables = this.service;
        String string = this.groupId;
        String string2 = this.description;
        GroupInfo groupInfo = DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao().queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.eq(string)).unique();
        if (groupInfo != null) {
            groupInfo.setDescription(string2);
            DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao().update(groupInfo);
        }
        return Observable.just(true);
    }
}
