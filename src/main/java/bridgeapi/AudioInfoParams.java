package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An audio info query by the recorded file path. */
public class AudioInfoParams implements Serializable {
    @SerializedName("path")
    public String mPath;

    @Override
    public String toString() {
        return "AudioInfoParams{" + "mPath=" + mPath + "}";
    }
}
