/*
 * Records in the cached group row whether invitations need the invitee's agreement, once the
 * server call succeeds. accept() checks the ResultHolder with ImResultChecks.isSuccess. It then
 * finds the row by group id in the database for groupManager.mTarget and sets the captured flag.
 */
package app.group;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.functions.Consumer;

public final class InviteAgreeSetter implements Consumer {
    public final boolean enabled;
    public final GroupManager service;
    public final String groupId;

    public InviteAgreeSetter(GroupManager groupManager, String string, boolean z) {
        this.service = groupManager;
        this.groupId = string;
        this.enabled = z;
    }

    @Override
    public final void accept(Object object) {
        GroupManager groupManager = this.service;
        String string = this.groupId;
        boolean bl = this.enabled;
        ResultHolder resultHolder = (ResultHolder)object;
        if (ImResultChecks.isSuccess(resultHolder)) {
            GroupInfo groupInfo = DatabaseManager.getInstance(groupManager.mTarget).getGroupInfoDao().queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.eq(string)).unique();
            // Without a cached row nothing is written, and accept() returns without error.
            if (groupInfo != null) {
                groupInfo.setInviteNeedUserAgree(bl);
                DatabaseManager.getInstance(groupManager.mTarget).getGroupInfoDao().update(groupInfo);
            }
        }
    }
}
