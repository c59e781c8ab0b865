package keyconfig;

import com.google.gson.annotations.SerializedName;

import keyconfigdata.ResourceSwitchConfig;
import webviewconfig.BaseConfig;

/** The base section of the key config: the web view's sections and the resource download switch. */
public class KeyBaseConfig extends BaseConfig {
    @SerializedName("resourceSwitchConfig")
    public ResourceSwitchConfig mResourceSwitchConfig;

    public ResourceSwitchConfig getResourceSwitchConfig() {
        return mResourceSwitchConfig;
    }
}
