/*
 * Removes a blocked user from the signed-in owner's local follow-search table. It runs on the
 * ASYNC scheduler, reads the shared currentUserId from FollowUsersStorage, looks up the record by
 * owner and target id, and deletes it if one exists.
 */
package app.followusers;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import event.BlockUserEvent;
import folusersearch.FolUserSearch;
import folusersearch.FolUserSearchDao;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import relation.RelationLog;

public final class BlockEventTask implements Runnable {
    public final BlockUserEvent blockEvent;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, BlockEventTask.class, "1")) {
            return;
        }
        // currentUserId is null before login and after LogoutHandler runs, so a task queued across
        // a logout does nothing instead of touching the table.
        String ownerId = FollowUsersStorage.currentUserId;
        if (ownerId != null) {
            Logger logger = RelationLog.logger();
            User user = blockEvent.targetUser;
            Intrinsics.checkNotNullExpressionValue(user, "blockEvent.targetUser");
            logger.info("KSFollowUsersStorage", "blockEvent : deleteUser =" + user.getId());
            FolUserSearchDao dao = FollowUsersStorage.database.folUserSearchDao();
            User targetUser = blockEvent.targetUser;
            Intrinsics.checkNotNullExpressionValue(targetUser, "blockEvent.targetUser");
            String id = targetUser.getId();
            Intrinsics.checkNotNullExpressionValue(id, "blockEvent.targetUser.id");
            FolUserSearch record = dao.query(ownerId, id);
            // A user with no stored record, such as one who was never followed, gives null, and
            // nothing is deleted.
            if (record != null) {
                FollowUsersStorage.database.folUserSearchDao().delete(record);
            }
        }
    }

    public BlockEventTask(BlockUserEvent blockEvent) {
        this.blockEvent = blockEvent;
    }
}
