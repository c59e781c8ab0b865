package com.kwai.component.payment.response;

/**
 * The pay server's payment config answer; PayProvider names the third-party pay providers that orders and withdraw
 * bindings go through (stored by name, e.g. "orderId,ALIPAY" in the order retry set).
 */
public class PaymentConfigResponse {

    public enum PayProvider {
        WECHAT,
        ALIPAY
    }

    /** The providers the user may pay with. */
    @com.google.gson.annotations.SerializedName("providers")
    public java.util.List<PayProvider> mProviders;
}
