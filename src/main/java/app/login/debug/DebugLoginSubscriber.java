package app.login.debug;

import loginresults.LoginResult;

/**
 * Applies a login result to the key store and then saves it, in that order.
 */
public final class DebugLoginSubscriber implements io.reactivex.functions.Consumer {
    public final DebugLoginManager manager;

    public DebugLoginSubscriber(DebugLoginManager debugLoginManager) {
        this.manager = debugLoginManager;
    }

    @Override
    public final void accept(Object obj) {
        DebugLoginManager debugLoginManager = this.manager;
        LoginResult loginResult = (LoginResult) obj;
        debugLoginManager.store.update(loginResult);
        debugLoginManager.store.save(loginResult);
    }
}
