package locationcore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import appenv.AppEnv;
import locationmodel.LocationInfo;
import permission.PermissionUtils;

/**
 * The app's device location: a request asks the system for one fresh fix, which then becomes the
 * last location; before any fix the system's last known position stands.
 */
public final class LocationManager {
    private static final String TAG = "LocationManager";
    private static volatile LocationInfo lastLocation;

    private LocationManager() {
    }

    /**
     * Asks the system for one fresh fix for the given business, scene and source (logged); does
     * nothing without location permission or an enabled provider.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocation(String bizType, String scene, String source) {
        Context context = AppEnv.getAppContext();
        android.location.LocationManager manager = systemManager(context);
        if (manager == null || !PermissionUtils.hasLocationPermission(context)) {
            return;
        }
        Log.i(TAG, "requestLocation biz=" + bizType + ", scene=" + scene + ", source=" + source);
        for (String provider : manager.getProviders(true)) {
            if (android.location.LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            manager.requestSingleUpdate(provider, LocationManager::update, Looper.getMainLooper());
            return;
        }
    }

    /** The last known position, or one at 0, 0 (time 0) when there is none. */
    public static LocationInfo getLocation() {
        LocationInfo location = getLastLocation();
        return location != null ? location : new LocationInfo(0, 0, 0);
    }

    /** The last fix, or the system's last known position; null when there is none. */
    @SuppressLint("MissingPermission")
    public static LocationInfo getLastLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        Context context = AppEnv.getAppContext();
        android.location.LocationManager manager = systemManager(context);
        if (manager == null || !PermissionUtils.hasLocationPermission(context)) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best == null ? null : new LocationInfo(best.getLatitude(), best.getLongitude(), best.getTime());
    }

    /** How the position was got: 1 a fix made by this app, 2 the system's last known position, 0 none. */
    public static int getLocationType() {
        return lastLocation != null ? 1 : getLastLocation() != null ? 2 : 0;
    }

    /** The mobile network's operator code (MCC+MNC), or null when there is none. */
    public static String getNetworkOperator() {
        Context context = AppEnv.getAppContext();
        android.telephony.TelephonyManager manager = context == null ? null
                : (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getNetworkOperator();
    }

    private static void update(Location location) {
        lastLocation = new LocationInfo(location.getLatitude(), location.getLongitude(), location.getTime());
    }

    private static android.location.LocationManager systemManager(Context context) {
        return context == null ? null : (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
