package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Fetch the edit draft data by draft id. */
public class EditDataParams implements Serializable {
    @SerializedName("draftId")
    public String mDraftId;

    @Override
    public String toString() {
        return "EditDataParams{" + "mDraftId=" + mDraftId + "}";
    }
}
