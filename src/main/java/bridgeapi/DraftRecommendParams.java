package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The result of a draft recommend bubble shown by a page. */
public class DraftRecommendParams implements Serializable {
    @SerializedName("draftId")
    public String mDraftId;
    @SerializedName("result")
    public int mResult;

    @Override
    public String toString() {
        return "DraftRecommendParams{" + "mDraftId=" + mDraftId + ", " + "mResult=" + mResult + "}";
    }
}
