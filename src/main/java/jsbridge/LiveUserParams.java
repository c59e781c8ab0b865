package jsbridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A live user verification: the verify type and the prompt text of the capture page. */
public class LiveUserParams implements Serializable {
    @SerializedName("type")
    public String mType;
    @SerializedName("text")
    public String mText;

    @Override
    public String toString() {
        return "LiveUserParams{mType=" + mType + ", mText=" + mText + "}";
    }
}
