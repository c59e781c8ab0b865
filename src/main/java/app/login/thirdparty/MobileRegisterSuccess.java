/*
 * Runs as the side effect of each successful phone-code login response: the provider's KeyState
 * runs beforeLogin, the source is set to 15, and completeLogin finishes the login.
 */
package app.login.thirdparty;

import account.LoginResponse;

public final class MobileRegisterSuccess implements io.reactivex.functions.Consumer {
    public final PhoneCodeLoginProvider provider;

    public final void accept(Object obj) {
        PhoneCodeLoginProvider phoneCodeLoginProvider = this.provider;
        LoginResponse response = (LoginResponse) obj;
        phoneCodeLoginProvider.loginHelper.beforeLogin(response);
        // The value is set between the two calls, so beforeLogin sees the field unchanged and
        // completeLogin sees 15.
        response.mLoginSource = 15;
        phoneCodeLoginProvider.loginHelper.completeLogin(response);
    }

    public MobileRegisterSuccess(PhoneCodeLoginProvider phoneCodeLoginProvider) {
        this.provider = phoneCodeLoginProvider;
    }
}
