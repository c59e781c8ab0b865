package credential;

import com.velbeno.plugin.payment.PayCredentialManager.CredentialInfo;

import io.reactivex.functions.Consumer;

/** Puts the account key of the pay credential into the credential being assembled. */
public final class AccountResultConsumer implements Consumer<KeyResponse> {
    public final CredentialInfo info;

    public AccountResultConsumer(CredentialInfo info) {
        this.info = info;
    }

    @Override
    public void accept(KeyResponse response) {
        info.key = response.mKey;
    }
}
