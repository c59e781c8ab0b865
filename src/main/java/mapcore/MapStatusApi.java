/*
 * Camera state that callers can read: target, zoom, rotation, overlook, visible bounds and target
 * screen point. The nested Builder sets the same fields, with the target as a latitude and
 * longitude pair, and build returns the state.
 */
package mapcore;

import android.graphics.Point;

import mapgeo.LatLngPoint;
import mapgeo.MapBounds;

/**
 * The map's camera state: center, zoom, rotation.
 */
public interface MapStatusApi {
    MapBounds getBounds();

    LatLngPoint getTarget();

    float getRotate();

    float getOverlook();

    float getZoom();

    Point getTargetScreen();

    /** Builds a map status. */
    interface Builder {
        MapStatusApi build();

        Builder setRotate(float rotate);

        Builder setOverlook(float overlook);

        Builder setZoom(float zoom);

        Builder setTargetScreen(Point point);

        Builder setTarget(double latitude, double longitude);
    }
}
