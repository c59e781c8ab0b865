package com.baidu.mapapi.search.core;

import java.util.List;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class RouteLine {
    public int distance;
    public int duration;
    public List<RouteStep> steps;

    public int getDistance() { return distance; }
    public int getDuration() { return duration; }
    public List<RouteStep> getAllStep() { return steps; }
}
