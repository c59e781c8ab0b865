/*
 * Handles the result of a launched login activity. An OK result ends in the listener's success or
 * failure, depending on whether a user is now logged in. Any other result restarts the phone login
 * page through the manager.
 */
package app.login.debug;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Objects;

import activityresult.ActivityResultListener;

import logincallbacks.LoginListener;

public final class LoginResultCallback implements ActivityResultListener {
    public final DebugLoginManager manager;
    public final LoginListener listener;
    public final int requestCode;
    public final String errorMessage;
    public final GifshowActivity activity;

    public LoginResultCallback(DebugLoginManager debugLoginManager, LoginListener loginListener, int i, String str, GifshowActivity gifshowActivity) {
        this.manager = debugLoginManager;
        this.listener = loginListener;
        this.requestCode = i;
        this.errorMessage = str;
        this.activity = gifshowActivity;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        DebugLoginManager debugLoginManager = this.manager;
        LoginListener loginListener = this.listener;
        int i3 = this.requestCode;
        String str = this.errorMessage;
        GifshowActivity gifshowActivity = this.activity;
        Objects.requireNonNull(debugLoginManager);
        // -1 is Activity.RESULT_OK; a null listener makes both outcomes silent.
        if (i2 == -1) {
            if (QCurrentUser.me().isLogined()) {
                if (loginListener != null) {
                    loginListener.onSuccess(null);
                    return;
                }
                return;
            }
            if (loginListener != null) {
                // Failure reports the request code and message captured at construction, not
                // values from the result.
                loginListener.onFailure(i3, str);
            }
            return;
        }
        // A cancelled or any other non-OK result falls back to phone login on the captured
        // activity.
        debugLoginManager.startPhoneLogin(gifshowActivity);
    }
}
