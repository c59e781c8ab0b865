package app.login.thirdparty;

import account.Account;
import auth.AuthResult;
import app.misc2.ResourceReleaser;

/**
 * Maps an auth result to the callback, then always releases the provider's subscription.
 */
public final class LoginResultConsumer implements io.reactivex.functions.Consumer {
    public final ThirdPartyLoginProvider owner;
    public final Account user;
    public final ThirdPartyLoginProvider.AuthCallback callback;

    public LoginResultConsumer(ThirdPartyLoginProvider thirdPartyLoginProvider, Account account, ThirdPartyLoginProvider.AuthCallback authCallback) {
        this.owner = thirdPartyLoginProvider;
        this.user = account;
        this.callback = authCallback;
    }

    @Override
    public final void accept(Object it) {
        ThirdPartyLoginProvider.AuthCallback authCallback;
        AuthResult authResult = (AuthResult) it;
        // Authorized needs code -1 and a logged-in account; code 0 reports its error only if one
        // is set.
        if (this.user.isLogined() && authResult.code == -1) {
            authCallback = this.callback;
            if (authCallback != null) {
                authCallback.onAuthorized(this.user);
            }
        } else if (authResult.code == 0) {
            authCallback = this.callback;
            Exception error = authResult.error;
            if (error != null && authCallback != null) {
                authCallback.onAuthError(error, this.user.getName());
            }
        }
        // Runs on every result, and the field is cleared so the subscription is not released
        // twice.
        ResourceReleaser.release(this.owner.rxDisposable);
        this.owner.rxDisposable = null;
    }
}
