package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Delete the cached video of a photo. */
public class DeleteCacheParams implements Serializable {
    @SerializedName("photoId")
    public String mPhotoId;

    @Override
    public String toString() {
        return "DeleteCacheParams{" + "mPhotoId=" + mPhotoId + "}";
    }
}
