package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class RouteStep {
    public int distance;
    public int duration;
    public List<LatLng> wayPoints;

    public int getDistance() { return distance; }
    public int getDuration() { return duration; }
    public List<LatLng> getWayPoints() { return wayPoints; }
}
