/*
 * A shared stateless consumer that passes each error from PhoneLoginRequest to
 * KeyState.handleError with code 9 and ignores the boolean result.
 */
package app.login.thirdparty;

import app.security.keys.KeyState;

public final class PhoneLoginErrorReporter implements io.reactivex.functions.Consumer {
    public static final PhoneLoginErrorReporter INSTANCE = new PhoneLoginErrorReporter();

    public final void accept(Object obj) {
        KeyState.handleError((Throwable) obj, 9);
    }
}
