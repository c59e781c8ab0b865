package poicache;

import com.google.gson.JsonObject;

/** Config of the POI place cache, taken from the POI SDK config; null until one is received. */
public final class PoiCacheHolder {
    public static JsonObject cacheConfig;

    private PoiCacheHolder() {
    }
}
