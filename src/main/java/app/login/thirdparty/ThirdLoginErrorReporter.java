/*
 * A shared stateless consumer, used by PhoneCodeLoginRequest, that forwards each error to
 * KeyState.handleError with code 12.
 */
package app.login.thirdparty;

import app.security.keys.KeyState;

public final class ThirdLoginErrorReporter implements io.reactivex.functions.Consumer {
    public static final ThirdLoginErrorReporter INSTANCE = new ThirdLoginErrorReporter();

    public final void accept(Object obj) {
        KeyState.handleError((Throwable) obj, 12);
    }
}
