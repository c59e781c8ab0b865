package com.tencent.map.geolocation;

/** Stand-in for the Tencent location SDK's fix (the SDK is not served). */
public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_BAD_JSON = 2;
    int ERROR_WGS84 = 4;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getProvider();

    long getTime();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();
}
