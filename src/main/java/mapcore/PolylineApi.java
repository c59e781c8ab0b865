package mapcore;

import java.util.List;

import mapgeo.LatLngPoint;

/**
 * A polyline drawn on the map.
 */
public interface PolylineApi extends Overlay2 {
    void setPoints(List<? extends LatLngPoint> points);

    void setColor(int color);

    void setWidth(int width);
}
