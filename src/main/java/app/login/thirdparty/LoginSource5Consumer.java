package app.login.thirdparty;

import model.UserInfo;

public final class LoginSource5Consumer implements io.reactivex.functions.Consumer {
    public final QqLoginHandler owner;

    public LoginSource5Consumer(QqLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        QqLoginHandler qqLoginHandler = this.owner;
        UserInfo info = (UserInfo) it;
        qqLoginHandler.helper.saveUser(info);
        info.mLoginSource = 5;
        qqLoginHandler.helper.notifyLoginSuccess(info);
    }
}
