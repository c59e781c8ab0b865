package poiconfig;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** The "PoiSdkInitCfg" switch value: set-up of the POI SDK, with the config of its place cache. */
public class PoiSdkConfig {
    @SerializedName("poiCacheConfig")
    public JsonObject poiCacheConfigModel;

    @Override
    public String toString() {
        return "PoiSdkConfig{poiCacheConfig=" + poiCacheConfigModel + "}";
    }
}
