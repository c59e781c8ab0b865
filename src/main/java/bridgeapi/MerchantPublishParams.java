package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Publish from a merchant page: the item id. */
public class MerchantPublishParams implements Serializable {
    @SerializedName("itemId")
    public String mItemId;

    @Override
    public String toString() {
        return "MerchantPublishParams{" + "mItemId=" + mItemId + "}";
    }
}
