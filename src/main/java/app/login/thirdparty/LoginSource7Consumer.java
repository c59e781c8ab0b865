package app.login.thirdparty;

import model.UserInfo;

/**
 * On a code login success, saves the user, tags source 7 and notifies listeners.
 */
public final class LoginSource7Consumer implements io.reactivex.functions.Consumer {
    public final AppIdLoginHandler owner;

    public LoginSource7Consumer(AppIdLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AppIdLoginHandler appIdLoginHandler = this.owner;
        UserInfo info = (UserInfo) it;
        appIdLoginHandler.helper.saveUser(info);
        info.mLoginSource = 7;
        appIdLoginHandler.helper.notifyLoginSuccess(info);
    }
}
