/*
 * Turns an Rx error into a LoginCallback.onFailure call that carries the throwable's message and a
 * numeric code.
 */
package app.login;

import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;

import errors.ErrorCodeHelper;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer<T> implements Consumer {
    public final LoginMessages.LoginCallback callback;

    public LoginErrorConsumer(LoginMessages.LoginCallback loginCallback) {
        this.callback = loginCallback;
    }

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(e, this, LoginErrorConsumer.class, "1")) {
            // A KwaiException carries its own server code; any other throwable is mapped by
            // ErrorCodeHelper.
            int errorCode = e instanceof KwaiException ? ((KwaiException) e).getErrorCode() : ErrorCodeHelper.getErrorCode(e);
            LoginMessages.LoginCallback loginCallback = this.callback;
            // With a null callback the error is silently dropped.
            if (loginCallback != null) {
                loginCallback.onFailure(e.getMessage(), errorCode);
            }
        }
    }
}
