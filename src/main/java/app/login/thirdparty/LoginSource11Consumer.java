package app.login.thirdparty;

import model.UserInfo;

/**
 * On success, stores the user, tags it with login source 11, then notifies listeners.
 */
public final class LoginSource11Consumer implements io.reactivex.functions.Consumer {
    public final WechatLoginHandler owner;

    public LoginSource11Consumer(WechatLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        WechatLoginHandler wechatLoginHandler = this.owner;
        UserInfo info = (UserInfo) it;
        wechatLoginHandler.helper.saveUser(info);
        // The source is set after saveUser, so the saved copy may not carry this tag.
        info.mLoginSource = 11;
        wechatLoginHandler.helper.notifyLoginSuccess(info);
    }
}
