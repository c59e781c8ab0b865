package com.velbeno.login.http.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The answer to binding a third-party platform: the platform now bound. */
public class ThirdPlatformBindResponse implements Serializable {
    @SerializedName("platform")
    public String mPlatform;

    @SerializedName("openId")
    public String mOpenId;
}
