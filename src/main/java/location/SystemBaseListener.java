/*
 * Adapts the platform LocationListener to LocationCallback. Each fix becomes a PluginLoaderContext
 * with empty address parts and goes to onLocateSuccess. Status changes and provider enable or
 * disable events all go to onLocateStatusUpdate.
 */
package location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/** Turns platform fixes into location results; a disabled provider is reported as a status. */
public abstract class SystemBaseListener implements LocationListener, LocationCallback {

    /**
     * These codes are used only by onProviderEnabled and onProviderDisabled; onStatusChanged
     * passes the platform's own status int, so the same number can come from either source.
     */
    public static final int STATUS_DISABLED = 0;
    public static final int STATUS_ENABLED = 1;

    @Override
    public void onLocationChanged(Location location) {
        // A null fix is reported as a failure with code -1 and an empty second message.
        if (location == null) {
            onLocateFailed(-1, "location is null", "");
            return;
        }
        onLocateSuccess(new PluginLoaderContext(location.getLatitude(), location.getLongitude(),
                location.getAccuracy(), location.getProvider(), location.getTime()));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        onLocateStatusUpdate(provider, status, "");
    }

    @Override
    public void onProviderEnabled(String provider) {
        onLocateStatusUpdate(provider, STATUS_ENABLED, "enabled");
    }

    @Override
    public void onProviderDisabled(String provider) {
        onLocateStatusUpdate(provider, STATUS_DISABLED, "disabled");
    }
}
