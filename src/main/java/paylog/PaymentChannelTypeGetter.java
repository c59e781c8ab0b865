/*
 * Singleton extractor that returns mChannelType from a PaymentInfo argument. Other types throw
 * ClassCastException, and null throws NullPointerException.
 */
package paylog;

import com.velbeno.gateway.pay.params.PaymentInfo;

import app.misc2.Functions2;

public final class PaymentChannelTypeGetter implements Functions2.Extractor {
    public static final PaymentChannelTypeGetter INSTANCE = new PaymentChannelTypeGetter();

    @Override
    public final Object apply(Object obj) {
        return ((PaymentInfo) obj).mChannelType;
    }
}
