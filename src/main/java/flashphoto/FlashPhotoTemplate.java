package flashphoto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** The flash-photo template a photo was made with. */
public class FlashPhotoTemplate implements Serializable {
    @SerializedName("id")
    public String mId;
    @SerializedName("name")
    public String mName;
    @SerializedName("groupId")
    public String mGroupId;
    @SerializedName("useCount")
    public int mFlashUseCount;
}
