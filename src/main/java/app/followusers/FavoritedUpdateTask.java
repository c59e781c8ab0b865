/*
 * Copies a user's current favorite state into the JSON snapshot kept in the follow-search table.
 * Running on the ASYNC scheduler, it finds the record for the signed-in owner and this user,
 * rewrites the isFavorited key inside userJson, saves the record and logs. Checked exceptions from
 * the JSON work are rethrown unchecked through sneakyThrow, so run keeps Runnable's signature and
 * the error still reaches the scheduler.
 */
package app.followusers;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.storage.db.FolUserSearchDB;
import folusersearch.FolUserSearch;
import folusersearch.FolUserSearchDao;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import relation.RelationLog;

import java.util.Objects;

import org.json.JSONObject;

public final class FavoritedUpdateTask implements Runnable {
    public final User user;

    @Override
    public final void run() {
        try {
            if (PatchProxy.applyVoid(null, this, FavoritedUpdateTask.class, "1")) {
                return;
            }
            // A null owner id means nobody is logged in, so nothing is written.
            String ownerId = FollowUsersStorage.currentUserId;
            if (ownerId != null) {
                FolUserSearchDB searchDb = FollowUsersStorage.database;
                FolUserSearchDao dao = searchDb.folUserSearchDao();
                String id = user.getId();
                Intrinsics.checkNotNullExpressionValue(id, "user.id");
                FolUserSearch record = dao.query(ownerId, id);
                if (record != null) {
                    boolean favorited = user.getFavorited();
                    FollowUsersStorage.Companion companion = FollowUsersStorage.companion;
                    Objects.requireNonNull(companion);
                    // The JSON edit runs either when PatchProxy has no support for Companion or
                    // when the patch call declines it.
                    if (!PatchProxy.isSupport(FollowUsersStorage.Companion.class) || !PatchProxy.applyVoidTwoRefs(record, Boolean.valueOf(favorited), companion, FollowUsersStorage.Companion.class, "6")) {
                        String userJson = record.getUserJson();
                        // A record with no JSON snapshot is still updated and logged below, with
                        // userJson left null.
                        if (userJson != null) {
                            JSONObject jsonObject = new JSONObject(userJson);
                            // Only the isFavorited key changes. For example, an object with
                            // isFavorited false gets true and keeps its other keys.
                            jsonObject.put("isFavorited", favorited);
                            record.userJson = jsonObject.toString();
                        }
                    }
                    FollowUsersStorage.database.folUserSearchDao().update(record);
                    Logger logger = RelationLog.logger();
                    logger.info("KSFollowUsersStorage", "updateFavorited : userId = " + ownerId);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FavoritedUpdateTask(User user) {
        this.user = user;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
