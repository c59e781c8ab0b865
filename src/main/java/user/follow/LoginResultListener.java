/*
 * Login result listener that FollowAction passes to the login screen. It ignores the request code,
 * result code and data, and calls the follow again only if the current user is logged in by then.
 */
package user.follow;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.Objects;

import activityresult.ActivityResultListener;

public final class LoginResultListener implements ActivityResultListener {
    public final FollowAction action;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        FollowAction followAction = this.action;
        Objects.requireNonNull(followAction);
        if (QCurrentUser.me().isLogined()) {
            // The flag is set before the retry, so performFollow skips the second onFollowRequest
            // notification.
            followAction.loginPending = true;
            followAction.performFollow();
        }
    }

    public LoginResultListener(FollowAction action) {
        this.action = action;
    }
}
