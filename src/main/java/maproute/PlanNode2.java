package maproute;

import mapgeo.LatLngPoint;

/**
 * A start, end or pass-by point of a route search.
 */
public interface PlanNode2 {
    LatLngPoint getLocation();
}
