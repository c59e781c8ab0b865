/*
 * Singleton extractor that returns mPaymentMethod from a PaymentInfo argument. Other types throw
 * ClassCastException, and null throws NullPointerException.
 */
package paylog;

import com.velbeno.gateway.pay.params.PaymentInfo;

import app.misc2.Functions2;

public final class PaymentMethodGetter implements Functions2.Extractor {
    public static final PaymentMethodGetter INSTANCE = new PaymentMethodGetter();

    @Override
    public final Object apply(Object obj) {
        return ((PaymentInfo) obj).mPaymentMethod;
    }
}
