package mapsdk;

import com.baidu.mapapi.SDKInitializer;

/**
 * Whether the map SDK has been initialised in this process.
 */
public final class MapSdkHelper {

    private MapSdkHelper() {
    }

    public static boolean isReady() {
        return SDKInitializer.isInitialized();
    }
}
