package paymentcallback;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.velbeno.plugin.payment.PaymentWalletManager;
import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.functions.Consumer;

/**
 * A failed order query: the wallet's error handling runs, and an order that may still be paid (any
 * error but the non-retry codes) is kept for a later query.
 */
public final class QueryErrorHandler implements Consumer<Throwable> {
    public final PaymentWalletManager owner;
    public final int retryIndex;
    public final String orderId;
    public final PaymentConfigResponse.PayProvider provider;

    public QueryErrorHandler(PaymentWalletManager owner, int retryIndex, String orderId,
            PaymentConfigResponse.PayProvider provider) {
        this.owner = owner;
        this.retryIndex = retryIndex;
        this.orderId = orderId;
        this.provider = provider;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.getErrorConsumer().accept(throwable);
        if (!(throwable instanceof KwaiException) || owner.shouldRetry((KwaiException) throwable)) {
            owner.addRetryOrder(orderId, provider);
        }
    }
}
