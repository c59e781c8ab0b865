package com.velbeno.login.http.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Whether changing the bound phone is risky and which check it needs. */
public class ChangePhoneRiskResponse implements Serializable {
    @SerializedName("risky")
    public boolean mRisky;

    @SerializedName("ztIdentityVerificationType")
    public int mVerificationType;
}
