/*
 * Success step for QqLoginHandler's loginByEmail chain. beforeLogin runs on the shared KeyState
 * helper, then source 5 is stamped before completeLogin so that call sees it.
 */
package app.login.thirdparty;

import account.LoginResponse;

public final class LoginSource5Consumer implements io.reactivex.functions.Consumer {
    public final QqLoginHandler owner;

    public LoginSource5Consumer(QqLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        QqLoginHandler qqLoginHandler = this.owner;
        LoginResponse info = (LoginResponse) it;
        qqLoginHandler.helper.beforeLogin(info);
        info.mLoginSource = 5;
        qqLoginHandler.helper.completeLogin(info);
    }
}
