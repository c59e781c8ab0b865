package com.baidu.mapapi.model;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
