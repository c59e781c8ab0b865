/*
 * Copies the admin-only update setting into the cached group row once the server call has
 * succeeded. accept() receives that call's ResultHolder. Only when ImResultChecks.isSuccess
 * accepts it does accept() look up the row by group id in the database for groupManager.mTarget,
 * set the flag to the captured value and write the row back.
 */
package app.group;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.functions.Consumer;

public final class AdminOnlyUpdateSetter implements Consumer {
    public final boolean enabled;
    public final GroupManager service;
    public final String groupId;

    public AdminOnlyUpdateSetter(GroupManager groupManager, String string, boolean z) {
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
            // A group with no cached row is skipped, and accept() returns without error.
            if (groupInfo != null) {
                groupInfo.setOnlyAdminUpdateSetting(bl);
                DatabaseManager.getInstance(groupManager.mTarget).getGroupInfoDao().update(groupInfo);
            }
        }
    }
}
