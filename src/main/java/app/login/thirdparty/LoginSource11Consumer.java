/*
 * Success step for WechatLoginHandler's loginByMobile chain. The shared KeyState helper runs
 * beforeLogin, the response is stamped with source 11 in between, and completeLogin then sees that
 * source.
 */
package app.login.thirdparty;

import account.LoginResponse;

public final class LoginSource11Consumer implements io.reactivex.functions.Consumer {
    public final WechatLoginHandler owner;

    public LoginSource11Consumer(WechatLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        WechatLoginHandler wechatLoginHandler = this.owner;
        LoginResponse info = (LoginResponse) it;
        wechatLoginHandler.helper.beforeLogin(info);
        info.mLoginSource = 11;
        wechatLoginHandler.helper.completeLogin(info);
    }
}
