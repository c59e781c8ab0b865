/*
 * Routes a CodeResponse to a LoginListener: onSuccess when isSuccess() is true, otherwise
 * onFailure with the response's message and code.
 */
package app.login;

import com.kwai.robust.PatchProxy;

import response.CodeResponse;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class LoginResultConsumer<T> implements Consumer {
    public final LoginMessages.LoginListener listener;

    public LoginResultConsumer(LoginMessages.LoginListener loginListener) {
        this.listener = loginListener;
    }

    @Override
    public void accept(Object o) {
        CodeResponse response = (CodeResponse) o;
        if (!PatchProxy.applyVoidOneRefs(response, this, LoginResultConsumer.class, "1")) {
            Objects.toString(response);
            if (response.isSuccess()) {
                LoginMessages.LoginListener loginListener = this.listener;
                // A null listener turns both branches into no-ops; the response is still consumed.
                if (loginListener != null) {
                    loginListener.onSuccess(response);
                    return;
                }
                return;
            }
            LoginMessages.LoginListener failureListener = this.listener;
            if (failureListener != null) {
                String msg = response.getMsg();
                // A null server message falls back to LoginMessages' default, so onFailure always
                // receives a non-null message.
                if (msg == null) {
                    msg = LoginMessages.INSTANCE.getLoginFailMessage();
                }
                failureListener.onFailure(msg, response.getCode());
            }
        }
    }
}
