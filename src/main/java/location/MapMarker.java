/*
 * Adapts Tencent location callbacks to LocationCallback: a fix is copied into a
 * PluginLoaderContext together with nation, province, city and district, then passed on, while
 * status updates are forwarded unchanged. The on* methods it calls come from LocationCallback.
 */
package location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

/** Turns Tencent fixes into location results: error 0 is a success, any other a failure. */
public abstract class MapMarker implements TencentLocationListener, LocationCallback {

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A null location with error OK still counts as a failure, so onLocateFailed then receives
        // error 0.
        if (error == TencentLocation.ERROR_OK && location != null) {
            onLocateSuccess(new PluginLoaderContext(location.getLatitude(), location.getLongitude(),
                    location.getAccuracy(), location.getProvider(), location.getTime())
                    .setAddress(location.getNation(), location.getProvince(), location.getCity(), location.getDistrict()));
        } else {
            // The reason string fills both message arguments.
            onLocateFailed(error, reason, reason);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        onLocateStatusUpdate(name, status, desc);
    }
}
