/*
 * Records a successful mobile sign-up. After beforeLogin, it saves the current time as the last
 * login time, sets the source to 16, and completes the login. It then copies the two skip flags
 * from the response into LoginPrefs.
 */
package app.login.thirdparty;

import app.login.verify.LoginPrefs;
import loginstate.LoginStatePrefs;
import account.LoginResponse;

public final class RegisterSuccessHandler implements io.reactivex.functions.Consumer {
    public final RegisterLoginProvider provider;

    public final void accept(Object obj) {
        RegisterLoginProvider registerLoginProvider = this.provider;
        LoginResponse response = (LoginResponse) obj;
        registerLoginProvider.loginHelper.beforeLogin(response);
        // This is written before completeLogin, so it is saved even if completeLogin throws.
        LoginStatePrefs.setLastLoginTime(System.currentTimeMillis());
        response.mLoginSource = 16;
        registerLoginProvider.loginHelper.completeLogin(response);
        // Both flags are saved only after completeLogin returns normally.
        LoginPrefs.setSkipFillUserInfo(response.mSkipFillUserInfo);
        LoginPrefs.setSkipUploadContact(response.mSkipUploadContact);
    }

    public RegisterSuccessHandler(RegisterLoginProvider registerLoginProvider) {
        this.provider = registerLoginProvider;
    }
}
