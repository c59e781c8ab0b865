package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A sticker query: sticker ids and the list type. */
public class StickerParams implements Serializable {
    @SerializedName("stickerIds")
    public java.util.List<String> mStickerIds;
    @SerializedName("type")
    public int mType;

    @Override
    public String toString() {
        return "StickerParams{" + "mStickerIds=" + mStickerIds + ", " + "mType=" + mType + "}";
    }
}
