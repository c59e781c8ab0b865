package comment;

import com.google.gson.annotations.SerializedName;

/** The answer to adding a comment: the id the server gave it. */
public class AddCommentResponse {
    @SerializedName("commentId")
    public String mCommentId;
}
