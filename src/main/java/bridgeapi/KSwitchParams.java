package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The switch key whose music list is picked from. */
public class KSwitchParams implements Serializable {
    @SerializedName("kswitchKey")
    public String mKswitchKey;

    @Override
    public String toString() {
        return "KSwitchParams{" + "mKswitchKey=" + mKswitchKey + "}";
    }
}
