/*
 * Builds a polygon's options before it is added to a map; each setter writes to the wrapped SDK
 * options and returns this, so calls chain. The static toLatLngs helper converts the app's points
 * to SDK points and is shared by the polygon and polyline classes in this package.
 */
package app.map.baidu;

import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapcore.PolygonOverlay;
import mapgeo.LatLngPoint;

/**
 * Polygon options backed by the Baidu SDK's PolygonOptions.
 */
public class PolygonOverlayImpl extends OverlayOptionsWrapper implements PolygonOverlay {

    public final PolygonOptions polygonOptions;

    public PolygonOverlayImpl(PolygonOptions options) {
        super(options);
        this.polygonOptions = options;
    }

    /**
     * Copies points in order, one SDK LatLng per point; a null list or a null element throws here,
     * so callers check the list for null first.
     */
    static List<LatLng> toLatLngs(List<? extends LatLngPoint> points) {
        List<LatLng> result = new ArrayList<>(points.size());
        for (LatLngPoint p : points) {
            result.add(new LatLng(p.latitude, p.longitude));
        }
        return result;
    }

    @Override
    public PolygonOverlay points(List<? extends LatLngPoint> points) {
        // A null list leaves the points already in the options untouched rather than clearing
        // them.
        if (points != null) {
            polygonOptions.points(toLatLngs(points));
        }
        return this;
    }

    @Override
    public PolygonOverlay fillColor(int color) {
        polygonOptions.fillColor(color);
        return this;
    }

    @Override
    public PolygonOverlay stroke(int strokeWidth, int color) {
        polygonOptions.stroke(new Stroke(strokeWidth, color));
        return this;
    }
}
