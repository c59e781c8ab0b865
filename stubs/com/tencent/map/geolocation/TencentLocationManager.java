package com.tencent.map.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent location manager (the SDK is not served): fixes come from the
 * platform's last known GPS (when the request allows it) or network location and are reported on
 * the given looper, once or every interval; with none known it reports ERROR_NETWORK, without
 * permission ERROR_UNKNOWN.
 */
public class TencentLocationManager {

    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * Unlike the Tencent SDK, which runs its own positioning to get a new fix, this only posts one
     * read of the platform's cached last known location, so the fix it reports may be old.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper).post(() -> report(request, listener));
        return 0;
    }

    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        Handler handler = new Handler(looper);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                report(request, listener);
                handler.postDelayed(this, request.interval);
            }
        };
        updates.put(listener, () -> handler.removeCallbacks(tick));
        handler.post(tick);
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Runnable stop = updates.remove(listener);
        if (stop != null) {
            stop.run();
        }
    }

    @SuppressLint("MissingPermission")
    private void report(TencentLocationRequest request, TencentLocationListener listener) {
        Location last = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (request.allowGps) {
                last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location permission");
            return;
        }
        if (last == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no location known");
            return;
        }
        final Location fix = last;
        listener.onLocationChanged(new TencentLocation() {
            public double getLatitude() { return fix.getLatitude(); }
            public double getLongitude() { return fix.getLongitude(); }
            public float getAccuracy() { return fix.getAccuracy(); }
            public String getProvider() { return fix.getProvider(); }
            public long getTime() { return fix.getTime(); }
            // Nation, province, city and district are always empty here, whereas the Tencent SDK
            // fills these names when the request asks for that level of detail.
            public String getNation() { return ""; }
            public String getProvince() { return ""; }
            public String getCity() { return ""; }
            public String getDistrict() { return ""; }
        }, TencentLocation.ERROR_OK, "OK");
    }
}
