/*
 * Finishes a successful loginByOldEmail response through the provider's KeyState: beforeLogin runs
 * first, then the source is set to 9, then completeLogin runs.
 */
package app.login.thirdparty;

import account.LoginResponse;

public final class PhoneLoginSuccess implements io.reactivex.functions.Consumer {
    public final PhoneLoginProvider provider;

    public final void accept(Object obj) {
        PhoneLoginProvider phoneLoginProvider = this.provider;
        LoginResponse response = (LoginResponse) obj;
        phoneLoginProvider.loginHelper.beforeLogin(response);
        response.mLoginSource = 9;
        phoneLoginProvider.loginHelper.completeLogin(response);
    }

    public PhoneLoginSuccess(PhoneLoginProvider phoneLoginProvider) {
        this.provider = phoneLoginProvider;
    }
}
