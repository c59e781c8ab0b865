/*
 * Side-effect step that copies a successful silence or unsilence request into the locally stored
 * member row. It looks up at most one member by group and user id in the database of the group
 * biz's sub-business, sets or clears the silence deadline, and writes the row back. Errors during
 * lookup or update are logged and swallowed, so accept returns normally and the stream goes on to
 * the success callback.
 */
package app.group;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import logging.Logger2;
import app.message.biz.KwaiGroupBiz;
import app.model.GroupMember;
import util.StringUtils;
import app.im.util.ImResultChecks;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SilenceDeadlineUpdater implements Consumer {
    public final GroupManager manager;
    public final String groupId;
    public final String userId;
    public final boolean silenced;
    public final long silenceDeadline;

    @Override
    public final void accept(Object obj) {
        GroupManager manager = this.manager;
        String groupId = this.groupId;
        String userId = this.userId;
        boolean silenced = this.silenced;
        long silenceDeadline = this.silenceDeadline;
        ResultHolder resultHolder = (ResultHolder) obj;
        Objects.requireNonNull(manager);
        // A result that is not a success skips the local write entirely.
        if (ImResultChecks.isSuccess(resultHolder)) {
            KwaiGroupBiz groupBiz = KwaiGroupBiz.getInstance(manager.mTarget);
            Objects.requireNonNull(groupBiz);
            try {
                GroupMember member = DatabaseManager.getInstance(groupBiz.subBiz).getGroupMemberDao().queryBuilder()
                        .where(KwaiGroupMemberDao.Properties.GroupId.eq(StringUtils.nullToEmpty(groupId)),
                        KwaiGroupMemberDao.Properties.UserId.eq(StringUtils.nullToEmpty(userId))).limit(1).unique();
                // If no stored member matches, nothing is written and no error is raised.
                if (member != null) {
                    // Silencing stores the requested deadline, while unsilencing always stores 0;
                    // for example, silenced=false with a deadline of 5000 still writes 0.
                    if (silenced) {
                        member.setSilenceDeadline(silenceDeadline);
                    } else {
                        member.setSilenceDeadline(0L);
                    }
                    // The row is written back through a fresh DAO lookup on the same sub-business
                    // database.
                    DatabaseManager.getInstance(groupBiz.subBiz).getGroupMemberDao().update(member);
                }
            } catch (Throwable th) {
                Logger2.error(th);
            }
        }
    }

    public SilenceDeadlineUpdater(GroupManager manager, String groupId, String userId, boolean silenced, long silenceDeadline) {
        this.manager = manager;
        this.groupId = groupId;
        this.userId = userId;
        this.silenced = silenced;
        this.silenceDeadline = silenceDeadline;
    }
}
