package app.playauth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to a play authorization request; its result code says whether the photo may be played.
 */
public class PlayAuthResponse implements Serializable {
    @SerializedName("photoId")
    public String mPhotoId;
}
