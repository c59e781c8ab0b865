package webviewconfig;

import com.google.gson.annotations.SerializedName;

/** The web view's part of the key config's base section. */
public class BaseConfig {
    @SerializedName("locationConfig")
    public LocationConfig mLocationConfig;

    public LocationConfig getLocationConfig() {
        return mLocationConfig;
    }
}
