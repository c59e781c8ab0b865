package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A certification video upload/capture: the prompt text, the max duration and the page's callback name. */
public class CertVideoParams implements Serializable {
    @SerializedName("text")
    public String mText;
    @SerializedName("maxDuration")
    public long mMaxDuration;
    @SerializedName("callback")
    public String mCallback;

    @Override
    public String toString() {
        return "CertVideoParams{" + "mText=" + mText + ", " + "mMaxDuration=" + mMaxDuration + ", " + "mCallback=" + mCallback + "}";
    }
}
