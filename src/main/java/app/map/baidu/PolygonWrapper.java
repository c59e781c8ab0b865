/*
 * Changes a polygon already on the map through the wrapped SDK polygon; points go through
 * PolygonOverlayImpl.toLatLngs, and stroke width and colour are always set together as one Stroke.
 */
package app.map.baidu;

import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.Stroke;

import java.util.List;

import mapcore.PolygonApi;
import mapgeo.LatLngPoint;

/**
 * A polygon on the map, backed by the Baidu SDK's Polygon.
 */
public class PolygonWrapper extends OverlayWrapper implements PolygonApi {

    public final Polygon polygon;

    public PolygonWrapper(Polygon polygon) {
        super(polygon);
        this.polygon = polygon;
    }

    @Override
    public void setPoints(List<? extends LatLngPoint> points) {
        // A null list is ignored, so the current outline stays.
        if (points != null) {
            polygon.setPoints(PolygonOverlayImpl.toLatLngs(points));
        }
    }

    @Override
    public void setFillColor(int color) {
        polygon.setFillColor(color);
    }

    @Override
    public void setStroke(int strokeWidth, int color) {
        polygon.setStroke(new Stroke(strokeWidth, color));
    }

    @Override
    public int getStrokeWidth() {
        // With no stroke set, width and colour both read as 0, so 0 may mean no stroke as well as
        // a real zero.
        return polygon.getStroke() != null ? polygon.getStroke().strokeWidth : 0;
    }

    @Override
    public int getStrokeColor() {
        return polygon.getStroke() != null ? polygon.getStroke().color : 0;
    }
}
