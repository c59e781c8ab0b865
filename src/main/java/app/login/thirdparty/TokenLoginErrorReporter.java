package app.login.thirdparty;

import app.security.keys.KeyState;

/**
 * A shared stateless consumer, used by TokenLoginRequest, that forwards each error to
 * KeyState.handleError with code 11 and ignores the boolean result.
 */
public final class TokenLoginErrorReporter implements io.reactivex.functions.Consumer {
    public static final TokenLoginErrorReporter INSTANCE = new TokenLoginErrorReporter();

    public final void accept(Object obj) {
        KeyState.handleError((Throwable) obj, 11);
    }
}
