package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Select media and upload: the media type and the page's callback name. */
public class SelectMediaParams implements Serializable {
    @SerializedName("type")
    public String mType;
    @SerializedName("callback")
    public String mCallback;

    @Override
    public String toString() {
        return "SelectMediaParams{" + "mType=" + mType + ", " + "mCallback=" + mCallback + "}";
    }
}
