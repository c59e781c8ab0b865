/*
 * Adapts AMap location callbacks to LocationCallback; subclasses supply onLocateSuccess and
 * onLocateFailed.
 */
package location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/** Turns AMap fixes into location results: error code 0 is a success, any other a failure. */
public abstract class AmapBaseListener implements AMapLocationListener, LocationCallback {

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            // A null fix is reported as code -1 with an empty detail.
            onLocateFailed(-1, "location is null", "");
        } else if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // Coordinates, accuracy, provider and fix time go into the result, with country,
            // province, city and district as its address.
            onLocateSuccess(new PluginLoaderContext(location.getLatitude(), location.getLongitude(),
                    location.getAccuracy(), location.getProvider(), location.getTime())
                    .setAddress(location.getCountry(), location.getProvince(), location.getCity(), location.getDistrict()));
        } else {
            // AMap's own error code, info and detail are passed on unchanged.
            onLocateFailed(location.getErrorCode(), location.getErrorInfo(), location.getLocationDetail());
        }
    }
}
