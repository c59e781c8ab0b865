/*
 * On each login event, stores the new user's id in FollowUsersStorage and then starts a sync with
 * no delay. The id must be set first because buildRecord, which runs for every synced user,
 * requires it.
 */
package app.followusers;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import account.UserLoginEvent;

public final class LoginSyncHandler<T> implements Consumer {

    public static final LoginSyncHandler instance = new LoginSyncHandler<>();


    @Override
    public void accept(Object o) {
        UserLoginEvent event = (UserLoginEvent) o;
        if (PatchProxy.applyVoidOneRefs(event, this, LoginSyncHandler.class, "1")) {
            return;
        }
        FollowUsersStorage.Companion companion = FollowUsersStorage.companion;
        companion.updateCurrentUserId();
        companion.syncIncrement(0L);
    }
}
