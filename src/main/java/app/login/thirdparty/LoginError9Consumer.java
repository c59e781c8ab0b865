/*
 * Shared stateless error callback that forwards each throwable to KeyState.handleError with code
 * 9; OneKeyLoginMapper attaches it.
 */
package app.login.thirdparty;

import app.security.keys.KeyState;

public final class LoginError9Consumer implements io.reactivex.functions.Consumer {
    public static final LoginError9Consumer INSTANCE = new LoginError9Consumer();

    @Override
    public final void accept(Object it) {
        KeyState.handleError((Throwable) it, 9);
    }
}
