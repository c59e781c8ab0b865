package credential;

import com.velbeno.plugin.payment.PayCredentialManager;

import io.reactivex.functions.Consumer;

/** A failed credential fetch empties the cache, so the next request fetches anew. */
public final class CredentialErrorConsumer implements Consumer<Throwable> {
    public final PayCredentialManager owner;

    public CredentialErrorConsumer(PayCredentialManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        owner.clearCache();
    }
}
