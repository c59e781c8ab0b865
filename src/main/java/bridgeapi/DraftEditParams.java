/*
 * Gson fills mDraftId from the "draftId" JSON field, leaving it null when the field is absent.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Edit a draft by id. */
public class DraftEditParams implements Serializable {
    @SerializedName("draftId")
    public String mDraftId;

    @Override
    public String toString() {
        return "DraftEditParams{" + "mDraftId=" + mDraftId + "}";
    }
}
