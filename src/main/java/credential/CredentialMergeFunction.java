package credential;

import com.velbeno.plugin.payment.PayCredentialManager;
import com.velbeno.plugin.payment.PayCredentialManager.CredentialInfo;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Once both key sources have answered (the buffered pair), the credential they filled is the
 * result.
 */
public final class CredentialMergeFunction implements Function<List<KeyResponse>, CredentialInfo> {
    public final PayCredentialManager owner;
    public final CredentialInfo info;

    public CredentialMergeFunction(PayCredentialManager owner, CredentialInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public CredentialInfo apply(List<KeyResponse> answers) {
        return info;
    }
}
