package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A local photo list query: how many and from which offset. */
public class PhotoListParams implements Serializable {
    @SerializedName("count")
    public int mCount;
    @SerializedName("offset")
    public int mOffset;

    @Override
    public String toString() {
        return "PhotoListParams{" + "mCount=" + mCount + ", " + "mOffset=" + mOffset + "}";
    }
}
