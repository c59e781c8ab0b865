package app.group;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.model.GroupMember;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import io.reactivex.functions.Consumer;
import java.util.List;

/**
 * After the server removed members from a group, marks their cached member rows with status 2
 * (no longer in the group), as a quit does for the current user.
 */
public final class StoreKickGroupMembersConsumer implements Consumer {
    public final GroupManager manager;
    public final String groupId;
    public final List<String> userIds;

    public StoreKickGroupMembersConsumer(GroupManager manager, String groupId, List<String> userIds) {
        this.manager = manager;
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    public final void accept(Object object) {
        if (userIds == null || !ImResultChecks.isSuccess((ResultHolder) object)) {
            return;
        }
        for (String userId : userIds) {
            GroupMember member = DatabaseManager.getInstance(manager.mTarget).getGroupMemberDao().queryBuilder()
                    .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId), KwaiGroupMemberDao.Properties.UserId.eq(userId)).unique();
            if (member != null) {
                member.setStatus(2);
                DatabaseManager.getInstance(manager.mTarget).getGroupMemberDao().update(member);
            }
        }
    }
}
