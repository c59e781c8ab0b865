/*
 * Gson maps four JSON fields onto these strings, and any absent field stays null. The JSON key
 * "feedbackMenuTitle" feeds mFeedBackMenuTitle, with its capital B, so a rename of the field must
 * keep the annotation.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The feedback menu a page registers for the edit or publish scene. */
public class FeedbackMenuParams implements Serializable {
    @SerializedName("feedbackMenuTitle")
    public String mFeedBackMenuTitle;
    @SerializedName("feedbackIcon")
    public String mFeedbackIcon;
    @SerializedName("scene")
    public String mScene;
    @SerializedName("feedbackUrl")
    public String mFeedbackUrl;

    @Override
    public String toString() {
        return "FeedbackMenuParams{" + "mFeedBackMenuTitle=" + mFeedBackMenuTitle + ", " + "mFeedbackIcon=" + mFeedbackIcon + ", " + "mScene=" + mScene + ", " + "mFeedbackUrl=" + mFeedbackUrl + "}";
    }
}
