/*
 * On logout, cancels any running sync and clears the shared owner id and the cached records in
 * FollowUsersStorage.
 */
package app.followusers;

import io.reactivex.disposables.Disposable;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import account.UserLogoutEvent;
import relation.RelationLog;

public final class LogoutHandler<T> implements Consumer {

    public static final LogoutHandler instance = new LogoutHandler<>();

    @Override
    public void accept(Object o) {
        UserLogoutEvent event = (UserLogoutEvent) o;
        if (PatchProxy.applyVoidOneRefs(event, this, LogoutHandler.class, "1")) {
            return;
        }
        FollowUsersStorage.Companion companion = FollowUsersStorage.companion;
        // Holds the Companion lock that updateCurrentUserId also takes, so this reset cannot
        // interleave with a login setting the id.
        synchronized (companion) {
            if (!PatchProxy.applyVoid(null, companion, FollowUsersStorage.Companion.class, "9")) {
                RelationLog.logger().info("KSFollowUsersStorage", "release loginOut");
                Disposable disposable = FollowUsersStorage.syncDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                Disposable disposable2 = FollowUsersStorage.pendingDisposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                // Once currentUserId is null, tasks already queued on the ASYNC scheduler find no
                // owner and return without touching the table.
                FollowUsersStorage.currentUserId = null;
                FollowUsersStorage.cachedRecords.clear();
            }
        }
    }
}
