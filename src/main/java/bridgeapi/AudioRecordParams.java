package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An audio record request: max duration and the page's callback name. */
public class AudioRecordParams implements Serializable {
    @SerializedName("maxDuration")
    public long mMaxDuration;
    @SerializedName("callback")
    public String mCallback;

    @Override
    public String toString() {
        return "AudioRecordParams{" + "mMaxDuration=" + mMaxDuration + ", " + "mCallback=" + mCallback + "}";
    }
}
