// Stand-in for the Alipay mobile RPC SDK (not served by any registry): the call settings.
package com.alipay.android.phone.mrpc.core;

/** Settings of the RPC calls; a() sets the app key the gateway files the calls under. */
public class aa_2 {
    public String appKey;

    public void a(String appKey) {
        this.appKey = appKey;
    }
}
