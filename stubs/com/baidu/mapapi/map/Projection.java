/*
 * Maps a LatLng to a screen point linearly, at degreesPerPixel(zoom) degrees per pixel around the
 * target, which is drawn at targetScreen or at (0,0).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class Projection {
    private final MapStatus status;

    Projection(MapStatus status) {
        this.status = status;
    }

    private Point center() {
        return status.targetScreen != null ? status.targetScreen : new Point(0, 0);
    }

    public Point toScreenLocation(LatLng p) {
        double d = MapStatus.degreesPerPixel(status.zoom);
        Point c = center();
        return new Point(c.x + (int) Math.round((p.longitude - status.target.longitude) / d),
                c.y - (int) Math.round((p.latitude - status.target.latitude) / d));
    }

    public LatLng fromScreenLocation(Point p) {
        double d = MapStatus.degreesPerPixel(status.zoom);
        Point c = center();
        return new LatLng(status.target.latitude - (p.y - c.y) * d, status.target.longitude + (p.x - c.x) * d);
    }
}
