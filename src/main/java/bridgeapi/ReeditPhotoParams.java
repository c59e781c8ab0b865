package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Re-edit a published photo by photo id. */
public class ReeditPhotoParams implements Serializable {
    @SerializedName("photoId")
    public String mPhotoId;

    @Override
    public String toString() {
        return "ReeditPhotoParams{" + "mPhotoId=" + mPhotoId + "}";
    }
}
