/*
 * Gson fills type, count and offset from their JSON keys; an absent count or offset is read as 0,
 * and an absent type as null.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Fetch local media: type (image/video), count and offset. */
public class MediaListParams implements Serializable {
    @SerializedName("type")
    public String mType;
    @SerializedName("count")
    public int mCount;
    @SerializedName("offset")
    public int mOffset;

    @Override
    public String toString() {
        return "MediaListParams{" + "mType=" + mType + ", " + "mCount=" + mCount + ", " + "mOffset=" + mOffset + "}";
    }
}
