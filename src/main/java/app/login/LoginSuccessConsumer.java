/*
 * Routes a CodeResponse to a LoginCallback: onSuccess when isSuccess() is true, otherwise
 * onFailure with the response's message and code.
 */
package app.login;

import com.kwai.robust.PatchProxy;

import response.CodeResponse;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer<T> implements Consumer {
    public final LoginMessages.LoginCallback callback;

    public LoginSuccessConsumer(LoginMessages.LoginCallback loginCallback) {
        this.callback = loginCallback;
    }

    @Override
    public void accept(Object o) {
        CodeResponse response = (CodeResponse) o;
        if (!PatchProxy.applyVoidOneRefs(response, this, LoginSuccessConsumer.class, "1")) {
            if (response.isSuccess()) {
                LoginMessages.LoginCallback loginCallback = this.callback;
                // Without a callback nothing is notified, whether the response succeeded or not.
                if (loginCallback != null) {
                    loginCallback.onSuccess(response);
                    return;
                }
                return;
            }
            LoginMessages.LoginCallback failureCallback = this.callback;
            if (failureCallback != null) {
                String msg = response.getMsg();
                // A missing message is replaced by the shared fallback string, so the callback
                // never gets null.
                if (msg == null) {
                    msg = LoginMessages.INSTANCE.getLoginFailMessage();
                }
                failureCallback.onFailure(msg, response.getCode());
            }
        }
    }
}
