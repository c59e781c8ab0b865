package com.tencent.map.geolocation;

/** Stand-in for the Tencent location SDK's listener (the SDK is not served). */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
