package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;
    public final Point targetScreen;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, float rotate, float overlook, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.overlook = overlook;
        this.targetScreen = targetScreen;
        // The bound here is a square around the target, spanning 256 pixels' worth of degrees at
        // this zoom and the same span in latitude and longitude. The SDK derives the bound from
        // the visible map area instead.
        double half = degreesPerPixel(zoom) * 256 / 2;
        this.bound = target == null ? null : new LatLngBounds.Builder()
                .include(new LatLng(target.latitude + half, target.longitude + half))
                .include(new LatLng(target.latitude - half, target.longitude - half)).build();
    }

    static double degreesPerPixel(float zoom) {
        return 360.0 / (256 * Math.pow(2, zoom));
    }

    public static final class Builder {
        private LatLng target = new LatLng(39.915, 116.404);
        private float zoom = 12f, rotate, overlook;
        private Point targetScreen;

        public Builder() {
        }

        public Builder(MapStatus status) {
            target = status.target; zoom = status.zoom; rotate = status.rotate;
            overlook = status.overlook; targetScreen = status.targetScreen;
        }

        public Builder target(LatLng t) { target = t; return this; }
        public Builder zoom(float z) { zoom = Math.max(4f, Math.min(21f, z)); return this; }
        public Builder rotate(float r) { rotate = r; return this; }
        public Builder overlook(float o) { overlook = o; return this; }
        public Builder targetScreen(Point p) { targetScreen = p; return this; }

        public MapStatus build() {
            return new MapStatus(target, zoom, rotate, overlook, targetScreen);
        }
    }
}
