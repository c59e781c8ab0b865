package mapcore;

import android.graphics.Point;

import mapgeo.LatLngPoint;

/**
 * Converts between map points and screen pixels.
 */
public interface ProjectionApi {
    Point toScreenLocation(LatLngPoint point);

    LatLngPoint fromScreenLocation(Point point);
}
