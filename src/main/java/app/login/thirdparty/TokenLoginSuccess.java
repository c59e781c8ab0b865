/*
 * Finishes each successful loginByOldMobile response through the handler's helper: beforeLogin
 * runs, the source is set to 10, then completeLogin runs.
 */
package app.login.thirdparty;

import account.LoginResponse;

public final class TokenLoginSuccess implements io.reactivex.functions.Consumer {
    public final PhoneLoginHandler provider;

    public final void accept(Object obj) {
        PhoneLoginHandler phoneLoginHandler = this.provider;
        LoginResponse response = (LoginResponse) obj;
        phoneLoginHandler.helper.beforeLogin(response);
        response.mLoginSource = 10;
        phoneLoginHandler.helper.completeLogin(response);
    }

    public TokenLoginSuccess(PhoneLoginHandler phoneLoginHandler) {
        this.provider = phoneLoginHandler;
    }
}
