/*
 * Serializable gift configuration that Gson fills from "giftId", "giftToken" and "description";
 * the last key lands in mSendGiftPromptDescription, whose name differs from the key.
 */
package gift;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GiftInfo implements Serializable {
    public static final long serialVersionUID = 232891306791645097L;

    @SerializedName("giftId")
    public int mGiftId;

    @SerializedName("giftToken")
    public String mGiftToken;

    @SerializedName("description")
    public String mSendGiftPromptDescription;
}
