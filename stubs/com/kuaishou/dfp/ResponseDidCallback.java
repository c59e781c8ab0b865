/* Stand-in for the device-fingerprint (DFP) SDK's did callback: how the host hears of the device id. */
package com.kuaishou.dfp;

public interface ResponseDidCallback {
    void onGetDid(String did, int tag, String decision);

    void onError(int code, String message);

    void report(String did, String code);
}
