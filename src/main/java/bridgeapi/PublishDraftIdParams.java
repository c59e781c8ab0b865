/*
 * Holds the draft id a page passes when asking for a draft to be published.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Publish a draft by id. */
public class PublishDraftIdParams implements Serializable {
    @SerializedName("draftId")
    public String mDraftId;

    @Override
    public String toString() {
        // A null id prints as the text null.
        return "PublishDraftIdParams{" + "mDraftId=" + mDraftId + "}";
    }
}
