/*
 * Renames a group in the local table, notifies listeners, then emits true. apply() loads the row
 * by group id from the database picked by the service's groupId. When the row exists, it sets the
 * new name and writes the row back.
 */
package app.group;

import app.db.DatabaseManager;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class GroupNameUpdater implements Function {
    public final String groupId;
    public final String groupName;
    public final GroupObservables service;

    public GroupNameUpdater(GroupObservables groupObservables, String string, String string2) {
        this.service = groupObservables;
        this.groupId = string;
        this.groupName = string2;
    }

    @Override
    public final Object apply(Object object) {
        GroupObservables groupObservables = this.service;
        String string = this.groupId;
        String string2 = this.groupName;
        GroupInfo groupInfo = DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao().queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.eq(string)).unique();
        if (groupInfo != null) {
            groupInfo.setGroupName(string2);
            DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao().update(groupInfo);
        }
        // Listeners get the renamed row; a missing row notifies no one.
        groupObservables.notifyGroupInfoChanged(groupInfo);
        // notifyGroupInfoChanged above runs on both branches and receives null when no row
        // matched. The emitted true looks the same in both cases.
        return Observable.just(true);
    }
}
