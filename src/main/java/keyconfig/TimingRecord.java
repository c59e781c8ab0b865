package keyconfig;

import com.google.gson.annotations.SerializedName;

/** The key config: the base config sections and the live follow switch. */
public class TimingRecord {
    @SerializedName("baseConfig")
    public KeyBaseConfig mBaseConfig;

    @SerializedName("enableLiveFollow")
    public boolean mEnableLiveFollow;

    /** Whether the live follow feed is on. */
    public boolean isEnabled() {
        return mEnableLiveFollow;
    }
}
