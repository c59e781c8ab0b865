package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(old -> status);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(old -> new MapStatus.Builder(old).target(target).build());
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(old -> new MapStatus.Builder(old).zoom(zoom).build());
    }

    public static MapStatusUpdate scrollBy(int x, int y) {
        return new MapStatusUpdate(old -> {
            double d = MapStatus.degreesPerPixel(old.zoom);
            return new MapStatus.Builder(old).target(new LatLng(old.target.latitude - y * d, old.target.longitude + x * d)).build();
        });
    }

    /** Centres the bounds and picks the largest zoom that shows them in 256 pixels less the padding. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return new MapStatusUpdate(old -> {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, bounds.northeast.longitude - bounds.southwest.longitude);
            int pixels = Math.max(1, 256 - Math.max(left + right, top + bottom));
            float zoom = span <= 0 ? old.zoom : (float) Math.floor(Math.log(360.0 * pixels / 256 / span) / Math.log(2));
            return new MapStatus.Builder(old).zoom(zoom).target(new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                    (bounds.northeast.longitude + bounds.southwest.longitude) / 2)).build();
        });
    }
}
