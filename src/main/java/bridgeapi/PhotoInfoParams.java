package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A photo info query by photo id. */
public class PhotoInfoParams implements Serializable {
    @SerializedName("photoId")
    public String mPhotoId;

    @Override
    public String toString() {
        return "PhotoInfoParams{" + "mPhotoId=" + mPhotoId + "}";
    }
}
