package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Publish to the middle platform: the biz type and its params. */
public class MiddlePlatformParams implements Serializable {
    @SerializedName("bizType")
    public String mBizType;
    @SerializedName("params")
    public String mParams;

    @Override
    public String toString() {
        return "MiddlePlatformParams{" + "mBizType=" + mBizType + ", " + "mParams=" + mParams + "}";
    }
}
