package comment;

import com.google.gson.annotations.SerializedName;

/** The answer to pinning a comment: the comment now on top of the photo. */
public class TopCommentResponse {
    @SerializedName("topCommentId")
    public String mTopCommentId;
}
