/*
 * Consumes a login response by passing it to the manager's KeyState store, first through
 * beforeLogin and then completeLogin, in that order.
 */
package app.login.debug;

import account.LoginResponse;

public final class DebugLoginSubscriber implements io.reactivex.functions.Consumer {
    public final DebugLoginManager manager;

    public DebugLoginSubscriber(DebugLoginManager debugLoginManager) {
        this.manager = debugLoginManager;
    }

    @Override
    public final void accept(Object obj) {
        DebugLoginManager debugLoginManager = this.manager;
        LoginResponse loginResult = (LoginResponse) obj;
        debugLoginManager.store.beforeLogin(loginResult);
        debugLoginManager.store.completeLogin(loginResult);
    }
}
