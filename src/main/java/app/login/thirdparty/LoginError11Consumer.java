/*
 * Shared stateless error callback that forwards each throwable to KeyState.handleError with code
 * 11; PhoneLoginMapper attaches it.
 */
package app.login.thirdparty;

import app.security.keys.KeyState;

public final class LoginError11Consumer implements io.reactivex.functions.Consumer {
    public static final LoginError11Consumer INSTANCE = new LoginError11Consumer();

    @Override
    public final void accept(Object it) {
        KeyState.handleError((Throwable) it, 11);
    }
}
