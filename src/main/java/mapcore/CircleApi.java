/*
 * Operations on a circle already on the map: reading and changing its centre, radius, fill and
 * stroke on top of the common Overlay2 handle.
 */
package mapcore;

import mapgeo.LatLngPoint;

/**
 * A circle drawn on the map.
 */
public interface CircleApi extends Overlay2 {
    void setCenter(LatLngPoint center);

    void setFillColor(int color);

    void setFillColorCompat(int color);

    int getFillColor();

    LatLngPoint getCenter();

    int getRadius();

    void setRadius(int radius);

    void setStroke(int strokeWidth, int color);

    int getStrokeWidth();

    int getStrokeColor();
}
