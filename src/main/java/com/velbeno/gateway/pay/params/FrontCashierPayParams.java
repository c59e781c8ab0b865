package com.velbeno.gateway.pay.params;

import java.io.Serializable;

/**
 * What the front cashier page chose to pay with: provider, method and channel.
 */
public class FrontCashierPayParams implements Serializable {
    public String mProvider;
    public String mPaymentMethod;
    public String mChannelType;
}
