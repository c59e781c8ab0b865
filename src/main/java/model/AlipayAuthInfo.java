package model;

import com.google.gson.annotations.SerializedName;

/** The signed Alipay authorization request the pay server prepares for the Alipay SDK. */
public class AlipayAuthInfo {
    @SerializedName("authInfo")
    public String mAuthInfo;
}
