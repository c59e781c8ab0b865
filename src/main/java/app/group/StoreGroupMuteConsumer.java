package app.group;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.functions.Consumer;

/**
 * Stores the mute-all flag in the cached group row after the mute setting succeeded.
 */
public final class StoreGroupMuteConsumer implements Consumer {
    public final GroupManager manager;
    public final String groupId;
    public final boolean enabled;

    public StoreGroupMuteConsumer(GroupManager manager, String groupId, boolean enabled) {
        this.manager = manager;
        this.groupId = groupId;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object object) {
        // Only a successful server result changes the cached row; a group not cached is skipped.
        if (ImResultChecks.isSuccess((ResultHolder) object)) {
            GroupInfo groupInfo = DatabaseManager.getInstance(manager.mTarget).getGroupInfoDao().queryBuilder()
                    .where(KwaiGroupInfoDao.Properties.GroupId.eq(groupId)).unique();
            if (groupInfo != null) {
                groupInfo.setIsMuteAll(enabled);
                DatabaseManager.getInstance(manager.mTarget).getGroupInfoDao().update(groupInfo);
                manager.notifyGroupChanged(groupInfo);
            }
        }
    }
}
