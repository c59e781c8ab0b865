/*
 * Unlike the AMap SDK, which works out its own fix, this stub only replays the platform's last
 * known GPS or network location.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location client (the SDK is not served): it takes its fixes from the
 * platform's last known GPS or network location and reports them on the main thread, once or every
 * interval; with no location known (or no permission) it reports error 12. It refuses to start
 * before the privacy agreement has been given.
 */
public class AMapLocationClient {

    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable report = this::report;

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    /**
     * Does nothing here, whereas the AMap SDK also needs the privacy notice marked shown before a
     * client can be built.
     */
    public static void updatePrivacyShow(Context context, boolean shown, boolean contained) {
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new IllegalStateException("privacy agreement not given");
        }
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    @SuppressLint("MissingPermission")
    private void report() {
        if (!started) {
            return;
        }
        AMapLocation fix;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            fix = last != null ? new AMapLocation(last)
                    : new AMapLocation("lbs", AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location known");
        } catch (SecurityException e) {
            fix = new AMapLocation("lbs", AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location permission");
        }
        AMapLocationListener target = listener;
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(report, option.interval);
        }
        if (target != null) {
            target.onLocationChanged(fix);
        }
    }
}
