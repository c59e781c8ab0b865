/*
 * Runnable that delivers a key pair to a callback's onKeyPairReady when run. A null callback makes
 * it a no-op.
 */
package app.accountsecurity;

import com.kwai.framework.accountsecurity.AccountKeyManager;

import java.security.KeyPair;

public final class KeyPairNotifier implements Runnable {
    public final AccountKeyManager.Callback listener;
    public final KeyPair keyPair;

    public KeyPairNotifier(AccountKeyManager.Callback listener, KeyPair keyPair) {
        this.listener = listener;
        this.keyPair = keyPair;
    }

    @Override
    public final void run() {
        // The key pair is passed on as given, null included.
        if (this.listener != null) {
            this.listener.onKeyPairReady(this.keyPair);
        }
    }
}
