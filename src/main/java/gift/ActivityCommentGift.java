/*
 * Serializable gift record whose fields Gson maps from the JSON keys "consumed" and
 * "attachConfig", the latter holding a nested GiftInfo.
 */
package gift;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ActivityCommentGift implements Serializable {
    public static final long serialVersionUID = -5032643278838504722L;

    @SerializedName("consumed")
    public boolean mHasConsumed;

    @SerializedName("attachConfig")
    public GiftInfo mActivityCommentGiftConfig;
}
