package startupconfig;

import java.io.Serializable;

/**
 * Startup collect-guidance settings, deserialized by serialized name and also Java-serializable,
 * so field types must stay compatible.
 */
public class CollectConfig implements Serializable {

    /**
     * Changing this value breaks reading previously serialized instances.
     */
    public static final long serialVersionUID = 6524066231347628707L;
    @xe.c_2("lowFrequencyUser")
    public boolean mLowFrequencyUser;//是否是低频用户
    @xe.c_2("collectNewUser")
    public boolean mCollectNewUser;
    @xe.c_2("bubbleText")
    public String mBubbleText;//泡泡文案
    @xe.c_2("xDaysNoActions")
    public int mXDaysNoActions;//X天没有行为

}
