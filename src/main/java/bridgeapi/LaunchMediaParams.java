package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Launch a media scene: the scene name and params. */
public class LaunchMediaParams implements Serializable {
    @SerializedName("scene")
    public String mScene;
    @SerializedName("params")
    public String mParams;

    @Override
    public String toString() {
        return "LaunchMediaParams{" + "mScene=" + mScene + ", " + "mParams=" + mParams + "}";
    }
}
