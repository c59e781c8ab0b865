package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The magic face a page asks to preload. */
public class MagicFaceParams implements Serializable {
    @SerializedName("magicFaceId")
    public String mMagicFaceId;

    @Override
    public String toString() {
        return "MagicFaceParams{" + "mMagicFaceId=" + mMagicFaceId + "}";
    }
}
