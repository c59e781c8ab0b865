package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A video meta/config query: the local video path. */
public class VideoParams implements Serializable {
    @SerializedName("path")
    public String mPath;

    @Override
    public String toString() {
        return "VideoParams{" + "mPath=" + mPath + "}";
    }
}
