/*
 * Holds only four of the AMap SDK's request options; it has no location mode, for one.
 */
package com.amap.api.location;

/** Stand-in for the AMap location SDK's request options (the SDK is not served). */
public class AMapLocationClientOption {

    public boolean needAddress;
    public boolean wifiScan;
    public long interval = 2000;
    public boolean onceLocation;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }
}
