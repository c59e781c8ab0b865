/*
 * Resumes a login that was paused for phone binding. LoginErrorHandler installs it when it starts
 * the bind-phone page. On return it either finishes the login with the LoginResponse handed back
 * in the result intent, or hides the loading task and reports result -1. The success path repeats
 * LoginSource13Consumer's session steps with source 14, then LoginFinishConsumer's UI steps with
 * the pending-category flag set to true.
 */
package app.login.thirdparty;

import platform.LoginPlatform;
import activityresult.ActivityResultListener;
import android.content.Intent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import app.security.keys.KeyState;
import loginlistener.LoginListener;
import account.analytics.AuthEventLogger;
import session.LoginSessionHelper;
import app.metrics2.EventReporter;
import account.LoginResponse;
import session.UserSession;

public final class BindPhoneResultListener implements ActivityResultListener {
    public final ThirdPartyLoginProvider owner;
    public final GifshowActivity activity;
    public final LoginPlatform user;
    public final int userType;
    public final String category;
    public final LoginListener loadingTask;
    public final LoginSessionHelper helper;
    public final String source;

    public BindPhoneResultListener(ThirdPartyLoginProvider thirdPartyLoginProvider, GifshowActivity gifshowActivity, LoginPlatform account, int i, String str, LoginListener loadingTask, LoginSessionHelper loginSessionHelper, String str2) {
        this.owner = thirdPartyLoginProvider;
        this.activity = gifshowActivity;
        this.user = account;
        this.userType = i;
        this.category = str;
        this.loadingTask = loadingTask;
        this.helper = loginSessionHelper;
        this.source = str2;
    }

    @Override
    public final void onActivityResult(int resultCode, int activityCode, Intent intent) {
        // RESULT_OK (-1) without a LoginResponse extra returns with the loading task left showing.
        if (activityCode == -1) {
            if (intent != null && intent.getSerializableExtra("LOGIN_USER_RESULT") instanceof LoginResponse) {
                LoginResponse info = (LoginResponse) intent.getSerializableExtra("LOGIN_USER_RESULT");
                // The body runs unless the patch hook for method "8" is supported and reports that
                // it handled the call itself.
                if (!PatchProxy.isSupport2(ThirdPartyLoginProvider.class, "8") || !PatchProxy.applyVoid(new Object[]{this.activity, this.user, this.userType, this.category, this.loadingTask, this.helper, this.source, info}, this.owner, ThirdPartyLoginProvider.class, "8")) {
                    // Steps run in order. The pending login for this user type is cleared and
                    // beforeLogin runs. Source 14 is stamped so completeLogin sees it, and the
                    // response goes to markNewUser before the event is reported.
                    UserSession.clearPendingLogin(this.userType);
                    this.owner.loginHelper.beforeLogin(info);
                    info.mLoginSource = 14;
                    this.owner.loginHelper.completeLogin(info);
                    this.owner.markNewUser(info);
                    EventReporter.reportEvent(38, 7, 11);
                    // Loading is hidden before the result is handled and logged, and the listener
                    // is notified last.
                    this.loadingTask.hide();
                    KeyState.handleLoginResult(this.activity, info, false, ThirdPartyLoginProvider.getPendingCategory(this.userType, true), this.category, false);
                    AuthEventLogger.logLoginResultByPlatform(info, this.user != null ? this.user.getName() : null, 0, "", 7, this.activity.getPageInfo(), this.helper, this.source);
                    this.loadingTask.notifySuccess(info);
                    PatchProxy.onMethodExit(ThirdPartyLoginProvider.class, "8");
                }
            }
            return;
        }
        // Any code other than -1, such as 0 (RESULT_CANCELED), closes loading and reports -1 to
        // the listener.
        this.loadingTask.hide();
        this.loadingTask.setResult(-1);
    }
}
