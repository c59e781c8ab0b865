/*
 * Adapts Baidu LatLngBounds to MapBounds by converting between the SDK's LatLng and LatLngPoint in
 * each direction; RouteBuilderImpl collects points into a Baidu builder and wraps what it builds.
 */
package map.baidu.model;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import mapgeo.LatLngPoint;
import mapgeo.MapBounds;

/**
 * Map bounds backed by the Baidu SDK's LatLngBounds.
 */
public class BaiduBounds implements MapBounds {

    public final LatLngBounds latLngBounds;

    public BaiduBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    @Override
    public LatLngPoint getNortheast() {
        return new LatLngPoint(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude);
    }

    @Override
    public LatLngPoint getSouthwest() {
        return new LatLngPoint(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude);
    }

    @Override
    public boolean contains(LatLngPoint point) {
        // A null point is never inside; otherwise it is converted to a LatLng and the SDK does the
        // check.
        return point != null && latLngBounds.contains(new LatLng(point.latitude, point.longitude));
    }

    /** Builds BaiduBounds around the included points; null when none was included. */
    public static class RouteBuilderImpl implements MapBounds.RouteBuilder {

        public final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        @Override
        public MapBounds.RouteBuilder include(LatLngPoint point) {
            // Null points are skipped, so including only nulls leaves the builder empty.
            if (point != null) {
                builder.include(new LatLng(point.latitude, point.longitude));
            }
            return this;
        }

        @Override
        public MapBounds build() {
            LatLngBounds bounds = builder.build();
            // The SDK result is passed on as null instead of being wrapped, so callers must check
            // it before use.
            return bounds == null ? null : new BaiduBounds(bounds);
        }
    }
}
