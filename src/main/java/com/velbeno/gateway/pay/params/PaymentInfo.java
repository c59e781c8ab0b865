package com.velbeno.gateway.pay.params;

import java.io.Serializable;

/**
 * One payment of an order: who is paid, for which order, and by which provider, method and
 * channel.
 */
public class PaymentInfo implements Serializable {
    public String mMerchantId;
    public String mOutOrderNo;
    public String mProvider;
    public String mPaymentMethod;
    public String mChannelType;
}
