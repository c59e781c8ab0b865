/*
 * A polygon already on the map whose vertices, fill and stroke can be changed; stroke width and
 * colour are set together.
 */
package mapcore;

import java.util.List;

import mapgeo.LatLngPoint;

/**
 * A polygon drawn on the map.
 */
public interface PolygonApi extends Overlay2 {
    void setPoints(List<? extends LatLngPoint> points);

    void setFillColor(int color);

    void setStroke(int strokeWidth, int color);

    int getStrokeWidth();

    int getStrokeColor();
}
