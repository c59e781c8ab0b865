/*
 * Translates the result of the authorization activity into AuthCallback calls. A code 0 result
 * carrying an "exception" extra becomes onAuthError with the platform name. A -1 result with the
 * platform logged in becomes onAuthorized.
 */
package app.login.thirdparty;

import platform.LoginPlatform;
import activityresult.ActivityResultListener;
import android.content.Intent;
import intents.IntentUtils;

public final class LoginResultListener implements ActivityResultListener {
    public final ThirdPartyLoginProvider.AuthCallback callback;
    public final LoginPlatform user;

    public LoginResultListener(ThirdPartyLoginProvider.AuthCallback authCallback, LoginPlatform account) {
        this.callback = authCallback;
        this.user = account;
    }

    @Override
    public final void onActivityResult(int resultCode, int activityCode, Intent data) {
        ThirdPartyLoginProvider.AuthCallback authCallback = this.callback;
        LoginPlatform account = this.user;
        if (activityCode == 0 && data != null && IntentUtils.getSerializableExtra(data, "exception") != null) {
            Throwable exception = (Throwable) IntentUtils.getSerializableExtra(data, "exception");
            if (authCallback != null) {
                authCallback.onAuthError(exception, account.getName());
            }
        } else if (account.isLogined() && activityCode == -1 && authCallback != null) {
            authCallback.onAuthorized(account);
        }
    }
}
