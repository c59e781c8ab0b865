package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A challenge relay: the challenge tag and the photo it starts from. */
public class ChallengeParams implements Serializable {
    @SerializedName("tag")
    public String mTag;
    @SerializedName("photoId")
    public String mPhotoId;

    @Override
    public String toString() {
        return "ChallengeParams{" + "mTag=" + mTag + ", " + "mPhotoId=" + mPhotoId + "}";
    }
}
