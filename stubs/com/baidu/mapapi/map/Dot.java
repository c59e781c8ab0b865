package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class Dot extends Overlay {
    LatLng center;
    int color, radius;

    public LatLng getCenter() { return center; }
    public int getColor() { return color; }
    public int getRadius() { return radius; }
}
