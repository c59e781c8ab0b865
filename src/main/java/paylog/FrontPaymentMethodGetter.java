/*
 * Singleton extractor that returns mPaymentMethod from a FrontCashierPayParams argument. Other
 * types throw ClassCastException, and null throws NullPointerException.
 */
package paylog;

import com.velbeno.gateway.pay.params.FrontCashierPayParams;

import app.misc2.Functions2;

public final class FrontPaymentMethodGetter implements Functions2.Extractor {
    public static final FrontPaymentMethodGetter INSTANCE = new FrontPaymentMethodGetter();

    @Override
    public final Object apply(Object obj) {
        return ((FrontCashierPayParams) obj).mPaymentMethod;
    }
}
