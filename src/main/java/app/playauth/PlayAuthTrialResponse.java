package app.playauth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to a play authorization request that also asks for a trial.
 */
public class PlayAuthTrialResponse implements Serializable {
    @SerializedName("photoId")
    public String mPhotoId;

    @SerializedName("withTrial")
    public boolean mWithTrial;
}
