package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A smart album query by album type. */
public class SmartAlbumParams implements Serializable {
    @SerializedName("type")
    public String mType;

    @Override
    public String toString() {
        return "SmartAlbumParams{" + "mType=" + mType + "}";
    }
}
