// Stand-in for the Alipay mobile RPC SDK (not served by any registry): the RPC service factory.
package com.alipay.android.phone.mrpc.core;

/** Makes a client of an RPC interface. */
public interface w_2 {
    <T> T a(Class<T> service, aa_2 config);
}
