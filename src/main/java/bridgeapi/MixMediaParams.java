package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Select mixed media (images and videos) and upload them. */
public class MixMediaParams implements Serializable {
    @SerializedName("count")
    public int mCount;
    @SerializedName("callback")
    public String mCallback;

    @Override
    public String toString() {
        return "MixMediaParams{" + "mCount=" + mCount + ", " + "mCallback=" + mCallback + "}";
    }
}
