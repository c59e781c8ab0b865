/*
 * On a successful reply, sets member status 2 on the group's info row and status 2 on the current
 * user's member row, updating only rows that already exist. A failed reply changes nothing
 * locally. The two updates are independent, so one missing row does not stop the other update.
 */
package app.group;

import app.im.account.AccountHelper;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import app.db.DatabaseManager;
import app.im.util.ImResultChecks;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.im.model.ResultHolder;

import java.util.Objects;

public final class GroupQuitConsumer implements io.reactivex.functions.Consumer {
    public final GroupManager groupManager;
    public final String groupId;

    public GroupQuitConsumer(GroupManager groupManager, String groupId) {
        this.groupManager = groupManager;
        this.groupId = groupId;
    }

    @Override
    public final void accept(Object obj) {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        ResultHolder result = (ResultHolder) obj;
        Objects.requireNonNull(groupManager);
        if (ImResultChecks.isSuccess(result)) {
            // This lookup filters by group id only, not by app id, and unique() expects at most
            // one match.
            GroupInfo unique = DatabaseManager.getInstance(groupManager.mTarget).getGroupInfoDao().queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.eq(groupId)).unique();
            if (unique != null) {
                unique.setMemberStatus(2);
                DatabaseManager.getInstance(groupManager.mTarget).getGroupInfoDao().update(unique);
            }
            // The user comes from AccountHelper, so only the current user's membership row is
            // touched.
            GroupMember member = DatabaseManager.getInstance(groupManager.mTarget).getGroupMemberDao().queryBuilder().where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId), KwaiGroupMemberDao.Properties.UserId.eq(AccountHelper.getUserId())).unique();
            if (member != null) {
                member.setStatus(2);
                DatabaseManager.getInstance(groupManager.mTarget).getGroupMemberDao().update(member);
            }
        }
    }
}
