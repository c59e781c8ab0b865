package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A media scene launch: the launch params handed on to the plugin as given. */
public class MediaSceneParams implements Serializable {
    @SerializedName("launchParams")
    public String mLaunchParams;

    @Override
    public String toString() {
        return "MediaSceneParams{" + "mLaunchParams=" + mLaunchParams + "}";
    }
}
