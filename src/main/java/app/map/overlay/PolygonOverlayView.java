/*
 * A React view that keeps a polygon's settings in an options object and, after attachToMap, holds
 * the live polygon built from them. Points and fill colour are written both to the options and, if
 * it exists, to the live polygon. Stroke colour and width are held in fields, copied into the
 * options only when the polygon is added, and otherwise sent only to the live polygon. remove
 * takes the live polygon off the map.
 */
package app.map.overlay;

import android.content.Context;

import mapcore.Overlay2;
import mapcore.PolygonApi;
import mapcore.PolygonOverlay;

import com.kwai.robust.PatchProxy;

import plugin.PluginManager;

import java.util.List;

import mapgeo.LatLngPoint;

import kotlin.jvm.internal.Intrinsics;

import map.util.MapJsonConverter;

import map.overlay.MapController;

public final class PolygonOverlayView extends com.facebook.react.views.view.ReactViewGroup implements MapOverlay {
    public final PolygonOverlay polygonOptions;
    /**
     * This is null before attach, and also when the map returns an overlay that is not a
     * PolygonApi.
     */
    public PolygonApi polygon;
    public int strokeColor;
    public int strokeWidth;

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void remove() {
        if (PatchProxy.applyVoid(null, this, PolygonOverlayView.class, "6")) {
            return;
        }
        // Before any attach, polygon is null and nothing is removed.
        Overlay2 overlay2 = this.polygon;
        if (overlay2 != null) {
            overlay2.remove();
        }
    }

    public final void setPoints(List<? extends LatLngPoint> points) {
        if (PatchProxy.applyVoidOneRefs(points, this, PolygonOverlayView.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(points, "points");
        // The options keep the points so that a polygon created later starts with them. An
        // attached polygon gets them on the next line as well.
        this.polygonOptions.points(points);
        PolygonApi polygon = this.polygon;
        if (polygon != null) {
            polygon.setPoints(points);
        }
    }

    public PolygonOverlayView(Context context) {
        super(context);
        // The options object is supplied by the MapController that PluginManager returns.
        this.polygonOptions = ((MapController) PluginManager.get(-115370941)).getMapLayers();
        this.strokeColor = -16777216;
        // The default stroke width is 1 dp, converted to pixels.
        this.strokeWidth = MapJsonConverter.dpToPx(1.0f);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void attachToMap(MapHostView mapView) {
        Overlay2 overlay;
        if (PatchProxy.applyVoidOneRefs(mapView, this, PolygonOverlayView.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        // The stroke setters leave the options untouched, so the field values are pushed in here
        // right before the polygon is created.
        this.polygonOptions.stroke(this.strokeWidth, this.strokeColor);
        Overlay2 added = mapView.getMBaiduMap().addOverlay(this.polygonOptions);
        // A result that is not a polygon leaves this.polygon null. Later setters then change only
        // the options.
        if (!(added instanceof PolygonApi)) {
            overlay = null;
        } else {
            overlay = added;
        }
        this.polygon = (PolygonApi) overlay;
    }

    public final void setFillColor(int fillColor) {
        // With && short-circuiting, applyVoidOneRefs runs only when isSupport is true.
        if (PatchProxy.isSupport(PolygonOverlayView.class) && PatchProxy.applyVoidOneRefs(fillColor, this, PolygonOverlayView.class, "3")) {
            return;
        }
        this.polygonOptions.fillColor(fillColor);
        PolygonApi polygon = this.polygon;
        if (polygon != null) {
            polygon.setFillColor(fillColor);
        }
    }

    public final void setStrokeColor(int value) {
        if (PatchProxy.isSupport(PolygonOverlayView.class) && PatchProxy.applyVoidOneRefs(value, this, PolygonOverlayView.class, "1")) {
            return;
        }
        this.strokeColor = value;
        PolygonApi polygon = this.polygon;
        if (polygon != null) {
            // Keeps the polygon's live stroke width and swaps only the colour. Before attach, only
            // the field changes.
            polygon.setStroke(polygon.getStrokeWidth(), value);
        }
    }

    public final void setStrokeWidth(int value) {
        if (PatchProxy.isSupport(PolygonOverlayView.class) && PatchProxy.applyVoidOneRefs(value, this, PolygonOverlayView.class, "2")) {
            return;
        }
        this.strokeWidth = value;
        PolygonApi polygon = this.polygon;
        if (polygon != null) {
            // Replaces only the width and keeps the live stroke colour.
            polygon.setStroke(value, polygon.getStrokeColor());
        }
    }
}
