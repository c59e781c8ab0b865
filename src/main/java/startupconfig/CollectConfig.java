/*
 * Serializable settings read from JSON through Gson's SerializedName keys: two flags, a bubble
 * text and a day count. GuidanceConfig holds one of them under buttonGuidance.
 */
package startupconfig;

import java.io.Serializable;

public class CollectConfig implements Serializable {

    public static final long serialVersionUID = 6524066231347628707L;
    @com.google.gson.annotations.SerializedName("lowFrequencyUser")
    public boolean mLowFrequencyUser;//是否是低频用户
    @com.google.gson.annotations.SerializedName("collectNewUser")
    public boolean mCollectNewUser;
    @com.google.gson.annotations.SerializedName("bubbleText")
    public String mBubbleText;//泡泡文案
    @com.google.gson.annotations.SerializedName("xDaysNoActions")
    public int mXDaysNoActions;//X天没有行为

}
