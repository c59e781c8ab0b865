package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The id of a guide bubble to close. */
public class CloseGuideParams implements Serializable {
    @SerializedName("guideId")
    public String mGuideId;

    @Override
    public String toString() {
        return "CloseGuideParams{" + "mGuideId=" + mGuideId + "}";
    }
}
