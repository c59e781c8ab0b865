package credential;

import com.velbeno.plugin.payment.PayCredentialManager.CredentialInfo;

import io.reactivex.functions.Consumer;

/** Puts the device check key of the pay credential into the credential being assembled. */
public final class CheckResultConsumer implements Consumer<KeyResponse> {
    public final CredentialInfo info;

    public CheckResultConsumer(CredentialInfo info) {
        this.info = info;
    }

    @Override
    public void accept(KeyResponse response) {
        info.secondKey = response.mKey;
    }
}
