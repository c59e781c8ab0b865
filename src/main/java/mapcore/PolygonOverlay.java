package mapcore;

import java.util.List;

import mapgeo.LatLngPoint;

/**
 * Options of a polygon drawn on the map.
 */
public interface PolygonOverlay extends OverlayOptions2 {
    PolygonOverlay points(List<? extends LatLngPoint> points);

    PolygonOverlay fillColor(int color);

    PolygonOverlay stroke(int strokeWidth, int color);
}
