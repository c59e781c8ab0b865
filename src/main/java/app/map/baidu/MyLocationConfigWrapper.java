/*
 * Holds a Baidu MyLocationConfiguration for the IMyLocationConfiguration interface, and offers a
 * static mapping from the app's LocationMode to Baidu's.
 */
package app.map.baidu;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.kwai.library.widget.map.IMyLocationConfiguration;

public class MyLocationConfigWrapper implements IMyLocationConfiguration {
    public MyLocationConfiguration config;

    public MyLocationConfigWrapper(MyLocationConfiguration configuration) {
        config = configuration;
    }

    public static MyLocationConfiguration.LocationMode toMapLocationMode(LocationMode mode) {
        MyLocationConfiguration.LocationMode locationMode;
        // FOLLOWING and COMPASS map by name, and any other mode becomes NORMAL. A null mode throws
        // NullPointerException at the switch.
        switch (mode) {
            case FOLLOWING:
                locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                break;
            case COMPASS:
                locationMode = MyLocationConfiguration.LocationMode.COMPASS;
                break;
            default:
                locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        }
        return locationMode;
    }
}
