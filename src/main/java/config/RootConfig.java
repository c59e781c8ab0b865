package config;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** The root of the startup config that the server sends: its feature switches. */
public class RootConfig {

    @SerializedName("featureConfig")
    public FeatureConfig mFeatureConfig;

    public static class FeatureConfig {

        @SerializedName("switches")
        public JsonObject mSwitches;
    }
}
