/*
 * Singleton extractor that returns mProvider from a PaymentInfo argument. Other types throw
 * ClassCastException, and null throws NullPointerException.
 */
package paylog;

import com.velbeno.gateway.pay.params.PaymentInfo;

import app.misc2.Functions2;

public final class ProviderGetter implements Functions2.Extractor {
    public static final ProviderGetter INSTANCE = new ProviderGetter();

    @Override
    public final Object apply(Object obj) {
        return ((PaymentInfo) obj).mProvider;
    }
}
