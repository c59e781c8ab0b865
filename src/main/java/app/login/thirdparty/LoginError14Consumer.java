/*
 * Shared stateless error callback that forwards each throwable to KeyState.handleError with code
 * 14; AppIdLoginMapper attaches it.
 */
package app.login.thirdparty;

import app.security.keys.KeyState;

public final class LoginError14Consumer implements io.reactivex.functions.Consumer {
    public static final LoginError14Consumer INSTANCE = new LoginError14Consumer();

    @Override
    public final void accept(Object it) {
        KeyState.handleError((Throwable) it, 14);
    }
}
