/*
 * Completes a login response with source 8 through the given provider's KeyState, then hands the
 * response to an optional callback. Unlike QqLoginSuccess, it does not call beforeLogin.
 */
package app.login.thirdparty;

import callback.LoadCallback;
import account.LoginResponse;

public final class QqLoginCallbackSuccess implements io.reactivex.functions.Consumer {
    public final LoadCallback callback;
    public final SinaLoginProvider provider;

    public final void accept(Object obj) {
        SinaLoginProvider sinaLoginProvider = this.provider;
        LoadCallback loadCallback = this.callback;
        LoginResponse response = (LoginResponse) obj;
        response.mLoginSource = 8;
        sinaLoginProvider.loginHelper.completeLogin(response);
        // A null callback is allowed. completeLogin has already run before this check.
        if (loadCallback != null) {
            loadCallback.onLoaded(response);
        }
    }

    public QqLoginCallbackSuccess(SinaLoginProvider sinaLoginProvider, LoadCallback loadCallback) {
        this.provider = sinaLoginProvider;
        this.callback = loadCallback;
    }
}
