package ah;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An attachment of a comment (a picture, ...): its type and id. */
public class CommentAttachment implements Serializable {
    @SerializedName("type")
    public String mType;

    @SerializedName("id")
    public String mId;

    public String getType() {
        return mType;
    }

    public String getId() {
        return mId;
    }
}
