package com.alipay.sdk.m.n;

/**
 * Stand-in for the Alipay SDK's list of script actions a page may ask for (the SDK is not served
 * by a registry). It knows no action, so every entry reads as None.
 */
public enum a_2 {
    None;

    public static a_2 a(String action) {
        return None;
    }
}
