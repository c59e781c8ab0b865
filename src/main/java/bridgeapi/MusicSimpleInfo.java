package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A music id and its type, as a switch config lists them and as the page gets them back. */
public class MusicSimpleInfo implements Serializable {
    @SerializedName("musicId")
    public String mMusicId;
    @SerializedName("musicType")
    public int mMusicType;

    public MusicSimpleInfo(String musicId, int musicType) {
        mMusicId = musicId;
        mMusicType = musicType;
    }

    @Override
    public String toString() {
        return "MusicSimpleInfo{mMusicId=" + mMusicId + ", mMusicType=" + mMusicType + "}";
    }
}
