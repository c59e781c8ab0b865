package comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The upload tokens handed out for a comment's pictures, one per picture. */
public class UploadPicturesResponse {
    @SerializedName("pictureTokens")
    public List<String> mTokens;
}
