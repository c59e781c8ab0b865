/*
 * Options sit in public fields; setters store them and return this.
 */
package com.tencent.map.geolocation;

/** Stand-in for the Tencent location SDK's request options (the SDK is not served). */
public class TencentLocationRequest {

    public int requestLevel;
    public long interval = 10000;
    public boolean allowGps;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }
}
