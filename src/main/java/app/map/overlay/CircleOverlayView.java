/*
 * A React view that keeps a circle's settings in an options object and, once attached, holds the
 * live circle built from them. Center, radius and fill colour are written to the options and also
 * to the live circle when there is one. Values set before attachToMap therefore take effect when
 * it runs, and values set later update the map directly. Stroke colour and width are kept in their
 * own fields and reach the options only inside attachToMap. remove takes the live circle off the
 * map.
 */
package app.map.overlay;

import android.content.Context;

import mapcore.CircleApi;
import mapcore.CircleOptionsApi;
import mapcore.Overlay2;

import com.kwai.robust.PatchProxy;

import plugin.PluginManager;

import kotlin.jvm.internal.Intrinsics;

import mapgeo.LatLngPoint;

import map.util.MapJsonConverter;

import map.overlay.MapController;

public final class CircleOverlayView extends com.facebook.react.views.view.ReactViewGroup implements MapOverlay {
    public final CircleOptionsApi circleOptions;
    /**
     * This stays null until attachToMap runs. It is also null when the map returns an overlay that
     * is not a CircleApi.
     */
    public CircleApi circle;
    /**
     * Defaults are set in the constructor. The setter changes only this field and the live circle,
     * not circleOptions.
     */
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
        if (PatchProxy.applyVoid(null, this, CircleOverlayView.class, "7")) {
            return;
        }
        // If the view was never attached, there is nothing on the map and the call does nothing.
        Overlay2 overlay2 = this.circle;
        if (overlay2 != null) {
            overlay2.remove();
        }
    }

    public final void setCenter(LatLngPoint center) {
        if (PatchProxy.applyVoidOneRefs(center, this, CircleOverlayView.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(center, "center");
        // The options are updated even after attach, so a later attachToMap uses the latest
        // center.
        this.circleOptions.setCenter(center);
        CircleApi circle = this.circle;
        if (circle != null) {
            circle.setCenter(center);
        }
    }

    public CircleOverlayView(Context context) {
        super(context);
        // The options object comes from the MapController that PluginManager returns.
        this.circleOptions = ((MapController) PluginManager.get(-115370941)).getMapProvider();
        this.strokeColor = -16777216;
        // The default stroke width is 1 dp converted to pixels by MapJsonConverter.
        this.strokeWidth = MapJsonConverter.dpToPx(1.0f);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void attachToMap(MapHostView mapView) {
        Overlay2 overlay;
        if (PatchProxy.applyVoidOneRefs(mapView, this, CircleOverlayView.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        // The stroke setters never write to the options, so the current field values are copied in
        // right before the overlay is created.
        this.circleOptions.setStroke(this.strokeWidth, this.strokeColor);
        Overlay2 added = mapView.getMBaiduMap().addOverlay(this.circleOptions);
        // If the returned overlay is not a circle, circle stays null and later setters change only
        // the options.
        if (!(added instanceof CircleApi)) {
            overlay = null;
        } else {
            overlay = added;
        }
        this.circle = (CircleApi) overlay;
    }

    public final void setFillColor(int fillColor) {
        // Because && short-circuits, the proxy is consulted only when isSupport is true for this
        // class.
        if (PatchProxy.isSupport(CircleOverlayView.class) && PatchProxy.applyVoidOneRefs(fillColor, this, CircleOverlayView.class, "3")) {
            return;
        }
        this.circleOptions.setFillColor(fillColor);
        CircleApi circle = this.circle;
        if (circle != null) {
            circle.setFillColor(fillColor);
        }
    }

    public final void setRadius(int radius) {
        if (PatchProxy.isSupport(CircleOverlayView.class) && PatchProxy.applyVoidOneRefs(radius, this, CircleOverlayView.class, "5")) {
            return;
        }
        this.circleOptions.setRadius(radius);
        CircleApi circle = this.circle;
        if (circle != null) {
            circle.setRadius(radius);
        }
    }

    public final void setStrokeColor(int value) {
        if (PatchProxy.isSupport(CircleOverlayView.class) && PatchProxy.applyVoidOneRefs(value, this, CircleOverlayView.class, "1")) {
            return;
        }
        this.strokeColor = value;
        CircleApi circle = this.circle;
        if (circle != null) {
            // setStroke needs both values, so the live width is kept and only the colour changes.
            circle.setStroke(circle.getStrokeWidth(), value);
        }
    }

    public final void setStrokeWidth(int value) {
        if (PatchProxy.isSupport(CircleOverlayView.class) && PatchProxy.applyVoidOneRefs(value, this, CircleOverlayView.class, "2")) {
            return;
        }
        this.strokeWidth = value;
        CircleApi circle = this.circle;
        if (circle != null) {
            // Keeps the live circle's stroke colour and replaces only its width.
            circle.setStroke(value, circle.getStrokeColor());
        }
    }
}
