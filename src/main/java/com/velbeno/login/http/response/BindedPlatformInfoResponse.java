package com.velbeno.login.http.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The third-party platforms the account is bound to. */
public class BindedPlatformInfoResponse implements Serializable {
    @SerializedName("platforms")
    public java.util.List<String> mPlatforms;
}
