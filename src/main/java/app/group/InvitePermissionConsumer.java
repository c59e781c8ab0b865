/*
 * After a successful invite-permission change, copies the new permission value onto the locally
 * stored GroupInfo for the group. A failed reply, a missing row or any database error leaves the
 * local data as it was.
 */
package app.group;

import app.message.biz.KwaiGroupBiz;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import app.db.DatabaseManager;
import app.im.util.ImResultChecks;
import logging.Logger2;
import app.model.GroupInfo;
import app.im.model.ResultHolder;
import util.StringUtils;

import java.util.Objects;

public final class InvitePermissionConsumer implements io.reactivex.functions.Consumer {
    public final GroupManager groupManager;
    public final String groupId;
    public final int invitePermission;

    public InvitePermissionConsumer(GroupManager groupManager, String groupId, int invitePermission) {
        this.groupManager = groupManager;
        this.groupId = groupId;
        this.invitePermission = invitePermission;
    }

    @Override
    public final void accept(Object obj) {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        int invitePermission = this.invitePermission;
        ResultHolder result = (ResultHolder) obj;
        Objects.requireNonNull(groupManager);
        if (ImResultChecks.isSuccess(result)) {
            // The database is chosen through the biz object's subBiz rather than directly through
            // mTarget.
            KwaiGroupBiz groupBiz = KwaiGroupBiz.getInstance(groupManager.mTarget);
            Objects.requireNonNull(groupBiz);
            try {
                // limit(1) keeps unique() from seeing more than one row, even if the id matches
                // several.
                GroupInfo groupInfo = DatabaseManager.getInstance(groupBiz.subBiz).getGroupInfoDao().queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.eq(StringUtils.nullToEmpty(groupId))).limit(1).unique();
                if (groupInfo != null) {
                    groupInfo.setInvitePermission(invitePermission);
                    DatabaseManager.getInstance(groupBiz.subBiz).getGroupInfoDao().update(groupInfo);
                }
            } catch (Throwable th) {
                Logger2.printThrowable(th);
            }
        }
    }
}
