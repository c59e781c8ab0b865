/*
 * A React view that keeps a polyline's settings in an options object and, after attachToMap, holds
 * the live polyline built from them. Every setter writes to the options first and then to the live
 * polyline if there is one, so values set before attach are applied when the line is created. No
 * values are kept in fields of this view. remove takes the live line off the map.
 */
package app.map.overlay;

import android.content.Context;

import mapcore.Overlay2;
import mapcore.PolylineApi;
import mapcore.PolylineOverlay;

import com.kwai.robust.PatchProxy;

import plugin.PluginManager;

import java.util.List;

import mapgeo.LatLngPoint;

import kotlin.jvm.internal.Intrinsics;

import map.overlay.MapController;

public final class PolylineOverlayView extends com.facebook.react.views.view.ReactViewGroup implements MapOverlay {
    public final PolylineOverlay polylineOptions;
    /**
     * This is null until attachToMap runs, and stays null if the map returns an overlay that is
     * not a PolylineApi.
     */
    public PolylineApi polyline;

    @Override
    public void remove() {
        if (PatchProxy.applyVoid(null, this, PolylineOverlayView.class, "6")) {
            return;
        }
        // If the view was never attached, there is no overlay to remove.
        Overlay2 overlay2 = this.polyline;
        if (overlay2 != null) {
            overlay2.remove();
        }
    }

    public PolylineOverlayView(Context context) {
        super(context);
        // The options object is taken from the MapController that PluginManager returns.
        this.polylineOptions = ((MapController) PluginManager.get(-115370941)).getUiSettings();
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setPoints(List<? extends LatLngPoint> points) {
        if (PatchProxy.applyVoidOneRefs(points, this, PolylineOverlayView.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(points, "points");
        this.polylineOptions.points(points);
        PolylineApi polyline = this.polyline;
        if (polyline != null) {
            polyline.setPoints(points);
        }
    }

    @Override
    public void attachToMap(MapHostView mapView) {
        Overlay2 overlay;
        if (PatchProxy.applyVoidOneRefs(mapView, this, PolylineOverlayView.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        // Width, colour and z-index already live in the options, so nothing has to be copied in
        // before the line is added.
        Overlay2 added = mapView.getMBaiduMap().addOverlay(this.polylineOptions);
        // A result that is not a PolylineApi leaves polyline null. From then on, setters change
        // only the options.
        if (!(added instanceof PolylineApi)) {
            overlay = null;
        } else {
            overlay = added;
        }
        this.polyline = (PolylineApi) overlay;
    }

    public final void setLineColor(int lineColor) {
        if (PatchProxy.isSupport(PolylineOverlayView.class) && PatchProxy.applyVoidOneRefs(lineColor, this, PolylineOverlayView.class, "1")) {
            return;
        }
        this.polylineOptions.color(lineColor);
        PolylineApi polyline = this.polyline;
        if (polyline != null) {
            polyline.setColor(lineColor);
        }
    }

    public final void setLineWidth(int value) {
        // With && short-circuiting, the proxy is asked only when isSupport is true for this class.
        if (PatchProxy.isSupport(PolylineOverlayView.class) && PatchProxy.applyVoidOneRefs(value, this, PolylineOverlayView.class, "3")) {
            return;
        }
        this.polylineOptions.width(value);
        PolylineApi polyline = this.polyline;
        if (polyline != null) {
            polyline.setWidth(value);
        }
    }

    public final void setZIndex(int zIndex) {
        if (PatchProxy.isSupport(PolylineOverlayView.class) && PatchProxy.applyVoidOneRefs(zIndex, this, PolylineOverlayView.class, "2")) {
            return;
        }
        this.polylineOptions.zIndex(zIndex);
        // z-index is available on the general Overlay2 type, so the polyline is used through that
        // type here.
        Overlay2 overlay2 = this.polyline;
        if (overlay2 != null) {
            overlay2.setZIndex(zIndex);
        }
    }
}
