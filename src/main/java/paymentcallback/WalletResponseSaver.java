package paymentcallback;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.velbeno.plugin.payment.PaymentWalletManager;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/** Keeps a fetched payment config in the wallet manager: the config itself and its pay providers. */
public final class WalletResponseSaver implements Consumer<PaymentConfigResponse> {
    public final PaymentWalletManager owner;

    public WalletResponseSaver(PaymentWalletManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(PaymentConfigResponse config) {
        owner.paymentConfig = config;
        owner.payProviders = config.mProviders == null ? new ArrayList<>() : new ArrayList<>(config.mProviders);
    }
}
