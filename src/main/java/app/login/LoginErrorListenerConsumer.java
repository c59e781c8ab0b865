/*
 * Turns an Rx error into a LoginListener.onFailure call, using the same code mapping as
 * LoginErrorConsumer.
 */
package app.login;

import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;

import errors.ErrorCodeHelper;

import io.reactivex.functions.Consumer;

public final class LoginErrorListenerConsumer<T> implements Consumer {
    public final LoginMessages.LoginListener listener;

    public LoginErrorListenerConsumer(LoginMessages.LoginListener loginListener) {
        this.listener = loginListener;
    }

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(e, this, LoginErrorListenerConsumer.class, "1")) {
            // Server errors keep their KwaiException code; anything else, such as a network
            // failure, is converted by ErrorCodeHelper.
            int errorCode = e instanceof KwaiException ? ((KwaiException) e).getErrorCode() : ErrorCodeHelper.getErrorCode(e);
            LoginMessages.LoginListener loginListener = this.listener;
            // A null listener means the failure is consumed with no notification.
            if (loginListener != null) {
                loginListener.onFailure(e.getMessage(), errorCode);
            }
        }
    }
}
