/*
 * Builds a polyline's options before it is added to a map; each setter writes to the wrapped SDK
 * options and returns this for chaining, and points are converted with
 * PolygonOverlayImpl.toLatLngs.
 */
package app.map.baidu;

import com.baidu.mapapi.map.PolylineOptions;

import java.util.List;

import mapcore.PolylineOverlay;
import mapgeo.LatLngPoint;

/**
 * Polyline options backed by the Baidu SDK's PolylineOptions.
 */
public class PolylineOverlayImpl extends OverlayOptionsWrapper implements PolylineOverlay {

    /**
     * Typed reference to the same options handed to the superclass, so the polyline setters need
     * no cast.
     */
    public final PolylineOptions polylineOptions;

    public PolylineOverlayImpl(PolylineOptions options) {
        super(options);
        this.polylineOptions = options;
    }

    @Override
    public PolylineOverlay points(List<? extends LatLngPoint> points) {
        // Null points are skipped, so earlier points stay in the options.
        if (points != null) {
            polylineOptions.points(PolygonOverlayImpl.toLatLngs(points));
        }
        return this;
    }

    @Override
    public PolylineOverlay color(int color) {
        polylineOptions.color(color);
        return this;
    }

    @Override
    public PolylineOverlay width(int width) {
        polylineOptions.width(width);
        return this;
    }

    @Override
    public PolylineOverlay zIndex(int zIndex) {
        polylineOptions.zIndex(zIndex);
        return this;
    }
}
