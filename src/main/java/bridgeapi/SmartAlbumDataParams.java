package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Fetch smart album data by album type. */
public class SmartAlbumDataParams implements Serializable {
    @SerializedName("type")
    public String mType;

    @Override
    public String toString() {
        return "SmartAlbumDataParams{" + "mType=" + mType + "}";
    }
}
