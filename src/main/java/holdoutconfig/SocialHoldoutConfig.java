package holdoutconfig;

import com.google.gson.annotations.SerializedName;

/**
 * The stored social holdout config.
 */
public class SocialHoldoutConfig {
    @SerializedName("enableSocialHoldout")
    public boolean enableSocialHoldout;
}
