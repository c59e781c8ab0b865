package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A music info query by music id and type. */
public class MusicInfoParams implements Serializable {
    @SerializedName("musicId")
    public String mMusicId;
    @SerializedName("musicType")
    public int mMusicType;

    @Override
    public String toString() {
        return "MusicInfoParams{" + "mMusicId=" + mMusicId + ", " + "mMusicType=" + mMusicType + "}";
    }
}
