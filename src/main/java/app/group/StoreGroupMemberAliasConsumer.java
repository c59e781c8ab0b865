/*
 * Runs as a side effect after a member alias change. accept() checks the result holder, looks up
 * the signed-in user's cached member row in the group and writes the alias as its nickname.
 */
package app.group;

import app.db.DatabaseManager;
import app.im.account.AccountHelper;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.model.GroupMember;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import io.reactivex.functions.Consumer;

/**
 * Stores the current user's alias in the group on the cached member row after the member setting
 * succeeded.
 */
public final class StoreGroupMemberAliasConsumer implements Consumer {
    public final GroupManager manager;
    public final String groupId;
    public final String alias;

    public StoreGroupMemberAliasConsumer(GroupManager manager, String groupId, String alias) {
        this.manager = manager;
        this.groupId = groupId;
        this.alias = alias;
    }

    @Override
    public final void accept(Object object) {
        // The raw Consumer receives an Object, so it is cast; anything other than a ResultHolder
        // throws ClassCastException. A failed result leaves the cache unchanged.
        if (ImResultChecks.isSuccess((ResultHolder) object)) {
            // The row is found by the group id and the signed-in user's id from AccountHelper, not
            // by any user id passed in.
            GroupMember member = DatabaseManager.getInstance(manager.mTarget).getGroupMemberDao().queryBuilder()
                    .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId), KwaiGroupMemberDao.Properties.UserId.eq(AccountHelper.getUserId())).unique();
            // If the member is not cached, nothing is stored and no error is raised.
            if (member != null) {
                member.setNickName(alias);
                DatabaseManager.getInstance(manager.mTarget).getGroupMemberDao().update(member);
            }
        }
    }
}
