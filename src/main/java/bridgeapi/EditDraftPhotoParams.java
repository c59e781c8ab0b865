package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Edit a draft photo by draft id. */
public class EditDraftPhotoParams implements Serializable {
    @SerializedName("draftId")
    public String mDraftId;

    @Override
    public String toString() {
        return "EditDraftPhotoParams{" + "mDraftId=" + mDraftId + "}";
    }
}
