/*
 * Changes a polyline already on the map by passing points, colour and width to the wrapped SDK
 * polyline, with points converted by PolygonOverlayImpl.toLatLngs.
 */
package app.map.baidu;

import com.baidu.mapapi.map.Polyline;

import java.util.List;

import mapcore.PolylineApi;
import mapgeo.LatLngPoint;

/**
 * A polyline on the map, backed by the Baidu SDK's Polyline.
 */
public class PolylineWrapper extends OverlayWrapper implements PolylineApi {

    public final Polyline polyline;

    public PolylineWrapper(Polyline polyline) {
        super(polyline);
        this.polyline = polyline;
    }

    @Override
    public void setPoints(List<? extends LatLngPoint> points) {
        // A null list leaves the line's points as they are.
        if (points != null) {
            polyline.setPoints(PolygonOverlayImpl.toLatLngs(points));
        }
    }

    @Override
    public void setColor(int color) {
        polyline.setColor(color);
    }

    @Override
    public void setWidth(int width) {
        polyline.setWidth(width);
    }
}
