/*
 * Copies a successful invite into the local member table. accept() checks the result, then for
 * each invited user id reuses the cached member row or builds a new one. It marks each row active
 * and saves the whole batch in one call.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

import io.reactivex.functions.Consumer;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.message.biz.KwaiGroupBiz;
import app.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

/** After a successful invite the invited users are stored as normal members of the group. */
public final class StoreInviteGroupMembersConsumer implements Consumer<Object> {
    public final GroupManager manager;
    public final String groupId;
    public final List<String> userIds;

    public StoreInviteGroupMembersConsumer(GroupManager manager, String groupId, List<String> userIds) {
        this.manager = manager;
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    public void accept(Object object) {
        // A null id list or a failed result returns before any database access.
        if (userIds == null || !ImResultChecks.isSuccess((ResultHolder) object)) {
            return;
        }
        List<GroupMember> members = new ArrayList<>();
        // One timestamp is taken before the loop, so every row in the batch gets the same join,
        // create and update time.
        long now = System.currentTimeMillis();
        for (String userId : userIds) {
            GroupMember member = DatabaseManager.getInstance(manager.mTarget).getGroupMemberDao().queryBuilder()
                    .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId), KwaiGroupMemberDao.Properties.UserId.eq(userId)).unique();
            // New rows start as normal members; rows already cached keep their role, join time and
            // create time.
            if (member == null) {
                member = new GroupMember();
                member.setGroupId(groupId);
                member.setUserId(userId);
                // The row id joins the group and user ids with an underscore; for example, group
                // g1 and user u9 give g1_u9.
                member.setId(groupId + "_" + userId);
                member.setAppId(KwaiSignalClient.getInstance().getAppId());
                member.setRole(KwaiGroupBiz.ROLE_NORMAL);
                member.setJoinTime(now);
                member.setCreateTime(now);
            }
            // Status 1 is set on new and existing rows alike, so a row the kick consumer marked
            // with status 2 becomes 1 again.
            member.setStatus(1);
            member.setUpdateTime(now);
            members.add(member);
        }
        // The rows are handed to saveGroupMembers together after the loop, not updated one by one.
        KwaiGroupBiz.getInstance(manager.mTarget).saveGroupMembers(members);
    }
}
