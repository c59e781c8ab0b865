/*
 * Singleton extractor that returns mChannelType from a FrontCashierPayParams argument. Other types
 * throw ClassCastException, and null throws NullPointerException.
 */
package paylog;

import com.velbeno.gateway.pay.params.FrontCashierPayParams;

import app.misc2.Functions2;

public final class FrontChannelTypeGetter implements Functions2.Extractor {
    public static final FrontChannelTypeGetter INSTANCE = new FrontChannelTypeGetter();

    @Override
    public final Object apply(Object obj) {
        return ((FrontCashierPayParams) obj).mChannelType;
    }
}
