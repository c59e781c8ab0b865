/*
 * Success step for AppIdLoginHandler's loginByCode chain. beforeLogin runs on the shared KeyState
 * helper, then source 7 is stamped before completeLogin so that call sees it.
 */
package app.login.thirdparty;

import account.LoginResponse;

public final class LoginSource7Consumer implements io.reactivex.functions.Consumer {
    public final AppIdLoginHandler owner;

    public LoginSource7Consumer(AppIdLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AppIdLoginHandler appIdLoginHandler = this.owner;
        LoginResponse info = (LoginResponse) it;
        appIdLoginHandler.helper.beforeLogin(info);
        info.mLoginSource = 7;
        appIdLoginHandler.helper.completeLogin(info);
    }
}
