package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An album item query by media path. */
public class AlbumItemParams implements Serializable {
    @SerializedName("path")
    public String mPath;

    @Override
    public String toString() {
        return "AlbumItemParams{" + "mPath=" + mPath + "}";
    }
}
