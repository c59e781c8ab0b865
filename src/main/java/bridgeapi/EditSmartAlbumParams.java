package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Edit a smart album by album id. */
public class EditSmartAlbumParams implements Serializable {
    @SerializedName("albumId")
    public String mAlbumId;

    @Override
    public String toString() {
        return "EditSmartAlbumParams{" + "mAlbumId=" + mAlbumId + "}";
    }
}
