/*
 * Gson fills mAlbumId from the "albumId" JSON field; a missing field leaves it null.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Fetch album data by album id. */
public class AlbumDataParams implements Serializable {
    @SerializedName("albumId")
    public String mAlbumId;

    @Override
    public String toString() {
        return "AlbumDataParams{" + "mAlbumId=" + mAlbumId + "}";
    }
}
