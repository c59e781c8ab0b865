package maproute;

import java.util.List;

import mapgeo.LatLngPoint;

/**
 * One route found by a route search: its length in metres, time in seconds and its points.
 */
public class RouteLineInfo {
    public final int distance;
    public final int duration;
    public final List<LatLngPoint> points;

    public RouteLineInfo(int distance, int duration, List<LatLngPoint> points) {
        this.distance = distance;
        this.duration = duration;
        this.points = points;
    }
}
