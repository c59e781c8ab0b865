/*
 * Gson fills mDraftId from the "draftId" JSON field; when the page omits it, the field stays null.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Fetch the publish draft by id. */
public class FetchDraftParams implements Serializable {
    @SerializedName("draftId")
    public String mDraftId;

    @Override
    public String toString() {
        return "FetchDraftParams{" + "mDraftId=" + mDraftId + "}";
    }
}
