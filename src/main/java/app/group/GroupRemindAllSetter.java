/*
 * Copies the admin-only remind-all setting into the cached group row after the server accepts the
 * change. accept() gets that call's ResultHolder. On success it looks up the group by id in the
 * database for groupManager.mTarget, sets the flag to the captured value and updates the row. A
 * failure or an uncached group leaves the table untouched.
 */
package app.group;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.functions.Consumer;

public final class GroupRemindAllSetter implements Consumer {
    public final boolean enabled;
    public final GroupManager service;
    public final String groupId;

    public GroupRemindAllSetter(GroupManager groupManager, String string, boolean z) {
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
            if (groupInfo != null) {
                groupInfo.setOnlyAdminRemindAll(bl);
                DatabaseManager.getInstance(groupManager.mTarget).getGroupInfoDao().update(groupInfo);
            }
        }
    }
}
