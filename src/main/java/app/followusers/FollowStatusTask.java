/*
 * Mirrors a follow or an unfollow into the signed-in owner's follow-search table. On a follow it
 * inserts a record from Companion.buildRecord and starts an incremental sync. On an unfollow it
 * queries the owner's record for the user id and deletes it if found. Nothing happens while the
 * shared currentUserId is null.
 */
package app.followusers;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import event.FollowUpdateEvent;
import folusersearch.FolUserSearch;
import folusersearch.FolUserSearchDao;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import relation.RelationLog;

public final class FollowStatusTask implements Runnable {
    public final FollowUpdateEvent event;

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(null, this, FollowStatusTask.class, "1")) {
            return;
        }
        String ownerId = FollowUsersStorage.currentUserId;
        if (ownerId != null) {
            if (this.event.following) {
                Logger logger = RelationLog.logger();
                logger.info("KSFollowUsersStorage", "onUserFollowStatusChange : insertUser = " + this.event.mUserId);
                FolUserSearchDao dao = FollowUsersStorage.database.folUserSearchDao();
                FollowUsersStorage.Companion companion = FollowUsersStorage.companion;
                User user = this.event.targetUser;
                Intrinsics.checkNotNullExpressionValue(user, "followUpdateEVent.targetUser");
                // buildRecord takes its owner from currentUserId, which was checked just above,
                // and stamps the row with the current time.
                dao.insert(companion.buildRecord(user));
                // The sync's response is delivered 2000 ms late, and its subscription replaces
                // syncDisposable, so a logout can cancel it.
                companion.syncIncrement(2000L);
                return;
            }
            Logger deleteLogger = RelationLog.logger();
            deleteLogger.info("KSFollowUsersStorage", "onUserFollowStatusChange : deleteUser = " + this.event.mUserId);
            FolUserSearchDao dao = FollowUsersStorage.database.folUserSearchDao();
            String userId = this.event.mUserId;
            Intrinsics.checkNotNullExpressionValue(userId, "followUpdateEVent.mUserId");
            FolUserSearch record = dao.query(ownerId, userId);
            if (record != null) {
                FollowUsersStorage.database.folUserSearchDao().delete(record);
            }
        }
    }

    public FollowStatusTask(FollowUpdateEvent event) {
        this.event = event;
    }
}
