package mapcore;

import java.util.List;

import mapgeo.LatLngPoint;

/**
 * Options of a polyline drawn on the map.
 */
public interface PolylineOverlay extends OverlayOptions2 {
    PolylineOverlay points(List<? extends LatLngPoint> points);

    PolylineOverlay color(int color);

    PolylineOverlay width(int width);

    PolylineOverlay zIndex(int zIndex);
}
