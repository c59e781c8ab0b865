package app.group;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.functions.Consumer;

/**
 * Stores the new group name in the cached group row after the rename request succeeded.
 */
public final class StoreGroupNameConsumer implements Consumer {
    public final GroupManager manager;
    public final String groupId;
    public final String name;

    public StoreGroupNameConsumer(GroupManager manager, String groupId, String name) {
        this.manager = manager;
        this.groupId = groupId;
        this.name = name;
    }

    @Override
    public final void accept(Object object) {
        // Only a successful server result changes the cached row; a group not cached is skipped.
        if (ImResultChecks.isSuccess((ResultHolder) object)) {
            GroupInfo groupInfo = DatabaseManager.getInstance(manager.mTarget).getGroupInfoDao().queryBuilder()
                    .where(KwaiGroupInfoDao.Properties.GroupId.eq(groupId)).unique();
            if (groupInfo != null) {
                groupInfo.setGroupName(name);
                DatabaseManager.getInstance(manager.mTarget).getGroupInfoDao().update(groupInfo);
                manager.notifyGroupChanged(groupInfo);
            }
        }
    }
}
