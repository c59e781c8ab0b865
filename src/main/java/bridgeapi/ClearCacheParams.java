package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A page's request to clear the posting cache (no fields are read). */
public class ClearCacheParams implements Serializable {
    @SerializedName("type")
    public String mType;

    @Override
    public String toString() {
        return "ClearCacheParams{" + "mType=" + mType + "}";
    }
}
