/*
 * Success step for QuickLoginHandler's quickLogin chain. beforeLogin runs on the shared KeyState
 * helper, then source 6 is stamped before completeLogin so that call sees it.
 */
package app.login.thirdparty;

import account.LoginResponse;

public final class LoginSource6Consumer implements io.reactivex.functions.Consumer {
    public final QuickLoginHandler owner;

    public LoginSource6Consumer(QuickLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        QuickLoginHandler quickLoginHandler = this.owner;
        LoginResponse info = (LoginResponse) it;
        quickLoginHandler.helper.beforeLogin(info);
        info.mLoginSource = 6;
        quickLoginHandler.helper.completeLogin(info);
    }
}
