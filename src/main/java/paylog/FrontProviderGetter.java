/*
 * Singleton extractor that returns mProvider from a FrontCashierPayParams argument. Other types
 * throw ClassCastException, and null throws NullPointerException.
 */
package paylog;

import com.velbeno.gateway.pay.params.FrontCashierPayParams;

import app.misc2.Functions2;

public final class FrontProviderGetter implements Functions2.Extractor {
    public static final FrontProviderGetter INSTANCE = new FrontProviderGetter();

    @Override
    public final Object apply(Object obj) {
        return ((FrontCashierPayParams) obj).mProvider;
    }
}
