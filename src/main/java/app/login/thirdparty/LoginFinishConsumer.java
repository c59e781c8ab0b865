/*
 * Finishes the UI side of a successful third-party login once the session is in place. It hides
 * loading, hands the response to KeyState.handleLoginResult with the pending category for this
 * user type, logs the result by platform and finally notifies the listener. It mirrors the tail of
 * BindPhoneResultListener but calls getPendingCategory with false instead of true.
 */
package app.login.thirdparty;

import platform.LoginPlatform;
import com.velbeno.gifshow.activity.GifshowActivity;
import app.security.keys.KeyState;
import loginlistener.LoginListener;
import account.analytics.AuthEventLogger;
import session.LoginSessionHelper;
import account.LoginResponse;

public final class LoginFinishConsumer implements io.reactivex.functions.Consumer {
    public final LoginListener loadingTask;
    public final GifshowActivity activity;
    public final int userType;
    public final String category;
    public final LoginPlatform user;
    public final LoginSessionHelper helper;
    public final String source;

    public LoginFinishConsumer(LoginListener loadingTask, GifshowActivity gifshowActivity, int i, String str, LoginPlatform account, LoginSessionHelper loginSessionHelper, String str2) {
        this.loadingTask = loadingTask;
        this.activity = gifshowActivity;
        this.userType = i;
        this.category = str;
        this.user = account;
        this.helper = loginSessionHelper;
        this.source = str2;
    }

    @Override
    public final void accept(Object it) {
        LoginListener loadingTask = this.loadingTask;
        GifshowActivity gifshowActivity = this.activity;
        int i = this.userType;
        String str = this.category;
        LoginResponse info = (LoginResponse) it;
        loadingTask.hide();
        KeyState.handleLoginResult(gifshowActivity, info, false, ThirdPartyLoginProvider.getPendingCategory(i, false), str, false);
        // A null platform logs a null name rather than failing; the remaining arguments are fixed
        // at 0, an empty string and 7.
        AuthEventLogger.logLoginResultByPlatform(info, this.user != null ? this.user.getName() : null, 0, "", 7, gifshowActivity.getPageInfo(), this.helper, this.source);
        loadingTask.notifySuccess(info);
    }
}
