/*
 * Stores one page of followed users from a sync response. Each user becomes a row through
 * Companion.buildRecord, and the rows get descending update times and are written in one
 * insertAll. The response's lastModified is then saved as the cursor for the next incremental
 * sync. syncIncrement uses this handler as its success callback and syncAll as a doOnNext step, so
 * an exception here reaches SyncErrorHandler.
 */
package app.followusers;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import folusersearch.FolUserSearch;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import model.FollowUsersResponse;
import response.ApiResponse;
import preference.AppSharedPreference;
import relation.RelationLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

public final class SyncResponseHandler<T> implements Consumer {

    public static final SyncResponseHandler instance = new SyncResponseHandler<>();


    @Override
    public void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (PatchProxy.applyVoidOneRefs(response, this, SyncResponseHandler.class, "1")) {
            return;
        }
        LinkedList syncList = new LinkedList();

        FollowUsersResponse userResponse = (FollowUsersResponse) response.body();

        StringBuilder sb = new StringBuilder();
        if (userResponse != null) {
            Iterable users = userResponse.users;
            if (users != null) {
                for (User user : (Iterable<User>) users) {
                    Intrinsics.checkNotNullExpressionValue(user, "it");
                    sb.append(user.getId() + "，");
                    Logger logger = RelationLog.logger();
                    logger.info("KSFollowUsersStorage", "syncDataIncrement: username = " + user.getName());
                    syncList.add(FollowUsersStorage.companion.buildRecord(user));
                }
            }
        }
        Logger idsLogger = RelationLog.logger();
        idsLogger.info("KSFollowUsersStorage", "syncDataIncrement userIDs=  :" + sb);

        // Update times count down from now in response order, so three users at time 1000 get
        // 1000, 999 and 998, and the first user carries the newest time.
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = syncList.iterator();
        long modified = currentTimeMillis;
        while (it.hasNext()) {
            ((FolUserSearch) it.next()).updateTime = modified;
            modified--;
        }
        // The write runs even for an empty list and happens before the cursor is saved, so a
        // failed write keeps the old cursor and the next sync asks for the same changes again.
        FollowUsersStorage.database.folUserSearchDao().insertAll(syncList);

        FollowUsersStorage.Companion companion = FollowUsersStorage.companion;
        // An empty body carries no cursor, so the saved one is kept.
        if (userResponse == null) {
            return;
        }
        String lastModified = userResponse.lastModified;
        Intrinsics.checkNotNullExpressionValue(lastModified, "response.lastModified");
        Objects.requireNonNull(companion);
        if (!PatchProxy.applyVoidOneRefs(lastModified, companion, FollowUsersStorage.Companion.class, "2")) {
            AppSharedPreference.setFolUserLastRequestTime(lastModified);
        }

        Logger sizeLogger = RelationLog.logger();
        sizeLogger.info("KSFollowUsersStorage", "syncDataIncrement: it.size = " + syncList.size() + ", lastModifiedTime = " + companion.getLastRequestTime());
    }
}
