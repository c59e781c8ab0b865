/*
 * Runnable that passes a stored error to a callback's onError when run. With a null callback,
 * nothing happens.
 */
package app.accountsecurity;

import com.kwai.framework.accountsecurity.AccountKeyManager;

public final class SecurityErrorNotifier implements Runnable {
    public final AccountKeyManager.Callback listener;
    public final Throwable error;

    public SecurityErrorNotifier(AccountKeyManager.Callback listener, Throwable throwable) {
        this.listener = listener;
        this.error = throwable;
    }

    @Override
    public final void run() {
        if (this.listener != null) {
            // The error is forwarded as given, null included.
            this.listener.onError(this.error);
        }
    }
}
