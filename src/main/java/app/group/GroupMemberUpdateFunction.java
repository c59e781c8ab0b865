/*
 * Turns a single-member reply into an Observable of the stored GroupMember for one group and user
 * under the current app id. When the reply succeeded and carries a member, the local row is
 * refreshed from it, or created if missing, and then emitted. Otherwise the existing local row is
 * emitted as a fallback, and an ApiException error is emitted when there is no local row.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import com.kwai.chat.sdk.signal.SignalManager;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import convert.GroupConverter;
import app.db.DatabaseManager;
import groupproto.GroupProtos;
import app.im.util.ImResultChecks;
import app.model.GroupMember;
import app.im.model.ApiException;
import app.im.model.ResultHolder;

import java.util.Objects;

public final class GroupMemberUpdateFunction implements io.reactivex.functions.Function {
    public final GroupManager groupManager;
    public final String groupId;
    public final String userId;

    public GroupMemberUpdateFunction(GroupManager groupManager, String groupId, String userId) {
        this.groupManager = groupManager;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object obj) {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        String userId = this.userId;
        ResultHolder result = (ResultHolder) obj;
        Objects.requireNonNull(groupManager);
        io.reactivex.Observable observable;
        // All three conditions are needed: the value is checked before isSuccess, and the member
        // field is checked before any of its fields are read.
        if (result.getValue() != null && ImResultChecks.isSuccess(result) && ((GroupProtos.GroupMemberResponse) result.getValue()).member != null) {
            GroupMember unique = DatabaseManager.getInstance(groupManager.mTarget).getGroupMemberDao().queryBuilder().where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId), KwaiGroupMemberDao.Properties.UserId.eq(userId), KwaiGroupMemberDao.Properties.AppId.eq(KwaiSignalClient.getInstance().getAppId())).unique();
            // Updating in place copies only the nine server fields below; any other columns of the
            // stored row are kept.
            if (unique != null) {
                unique.setAntiDisturbing(((GroupProtos.GroupMemberResponse) result.getValue()).member.antiDisturbing);
                unique.setSilenceDeadline(((GroupProtos.GroupMemberResponse) result.getValue()).member.silenceDeadline);
                unique.setCreateTime(((GroupProtos.GroupMemberResponse) result.getValue()).member.createTime);
                // The numeric inviter id is stored as text; for example, 42 becomes "42".
                unique.setInvitedUserId(String.valueOf(((GroupProtos.GroupMemberResponse) result.getValue()).member.invitedUserId));
                unique.setJoinTime(((GroupProtos.GroupMemberResponse) result.getValue()).member.joinTime);
                unique.setNickName(((GroupProtos.GroupMemberResponse) result.getValue()).member.nickName);
                unique.setRole(((GroupProtos.GroupMemberResponse) result.getValue()).member.role);
                unique.setStatus(((GroupProtos.GroupMemberResponse) result.getValue()).member.status);
                unique.setUpdateTime(((GroupProtos.GroupMemberResponse) result.getValue()).member.updateTime);
                DatabaseManager.getInstance(groupManager.mTarget).getGroupMemberDao().update(unique);
            } else {
                // With no stored row, the member is built from the reply and inserted.
                unique = GroupConverter.buildGroupMember(groupId, ((GroupProtos.GroupMemberResponse) result.getValue()).member);
                DatabaseManager.getInstance(groupManager.mTarget).getGroupMemberDao().insertOrReplace(unique);
            }
            observable = io.reactivex.Observable.just(unique);
        } else {
            // The fallback uses the same three-key query, so a failed request still yields the
            // cached member when one exists.
            GroupMember stored = DatabaseManager.getInstance(groupManager.mTarget).getGroupMemberDao().queryBuilder().where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId), KwaiGroupMemberDao.Properties.UserId.eq(userId), KwaiGroupMemberDao.Properties.AppId.eq(KwaiSignalClient.getInstance().getAppId())).unique();
            // Without a cached row, the stream errors with code -200 and an empty message.
            observable = stored == null ? io.reactivex.Observable.error(new ApiException(-200, "")) : io.reactivex.Observable.just(stored);
        }
        return observable;
    }
}
