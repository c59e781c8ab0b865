package sdkconfig;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK part of the startup config the server sends.
 */
public class SdkConfig {
    /** Crowd tag the video model is chosen by; null when the server sends none. */
    @SerializedName("videoModelCrowdTag")
    public String videoModelCrowdTag;
}
