/*
 * Receives one authorization event for a platform and reports it to the optional AuthCallback.
 * After every event it disposes and clears the owner's rxDisposable, whichever branch ran.
 */
package app.login.thirdparty;

import platform.LoginPlatform;
import event.WechatAuthEvent;
import misc.RxUtils;

public final class LoginResultConsumer implements io.reactivex.functions.Consumer {
    public final ThirdPartyLoginProvider owner;
    public final LoginPlatform user;
    public final ThirdPartyLoginProvider.AuthCallback callback;

    public LoginResultConsumer(ThirdPartyLoginProvider thirdPartyLoginProvider, LoginPlatform account, ThirdPartyLoginProvider.AuthCallback authCallback) {
        this.owner = thirdPartyLoginProvider;
        this.user = account;
        this.callback = authCallback;
    }

    @Override
    public final void accept(Object it) {
        ThirdPartyLoginProvider.AuthCallback authCallback;
        WechatAuthEvent authResult = (WechatAuthEvent) it;
        // Code -1 counts as success only if the platform also reports it is logged in. Code -1
        // with a logged-out platform matches neither branch and reaches no callback.
        if (this.user.isLogined() && authResult.code == -1) {
            authCallback = this.callback;
            if (authCallback != null) {
                authCallback.onAuthorized(this.user);
            }
        } else if (authResult.code == 0) {
            authCallback = this.callback;
            Exception error = authResult.error;
            // Code 0 without an error object reports nothing.
            if (error != null && authCallback != null) {
                authCallback.onAuthError(error, this.user.getName());
            }
        }
        RxUtils.dispose(this.owner.rxDisposable);
        this.owner.rxDisposable = null;
    }
}
