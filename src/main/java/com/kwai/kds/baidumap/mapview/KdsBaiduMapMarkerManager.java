/*
 * A React Native view manager for map markers, exposed as BaiduMapMarker. Each JS prop arrives
 * through a @ReactProp setter and is applied to a MapMarker. Children added from JS become either
 * the marker's info window, when they are a BasicMapView, or its custom marker view. Two commands,
 * select and update, are sent by numeric id, and native drag, click and info-window click events
 * are mapped to onBaiduMapMarker-prefixed JS props. Each method except getName first offers the
 * call to PatchProxy and skips its own body when the proxy reports the call as handled.
 */
package com.kwai.kds.baidumap.mapview;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.library.widget.map.IMarkerOptions;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.common.MapBuilder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.map.overlay.BasicMapView;
import app.map.overlay.MapMarker;

import com.facebook.react.uimanager.ThemedReactContext;

import map.util.MapJsonConverter;

import com.facebook.react.uimanager.annotations.ReactProp;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class KdsBaiduMapMarkerManager extends ViewGroupManager<MapMarker> {
    /**
     * A static instance of the member-less companion class, built through the constructor that
     * takes a marker argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * These ids must match what getCommandsMap publishes, because receiveCommand compares incoming
     * ids against these same constants.
     */
    private static final int SELECT_COMMAND_ID = 0;
    private static final int UPDATE_COMMAND_ID = 1;

    @Override
    public MapMarker createViewInstance(ThemedReactContext context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, this, KdsBaiduMapMarkerManager.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (MapMarker) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        return new MapMarker(context);
    }

    @Override
    public void addView(MapMarker marker, View view, int index) {
        // Where an argument is a primitive that must be boxed, the redirect is consulted only when
        // PatchProxy.isSupport is true; object-only methods call the redirect directly.
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidThreeRefs(marker, view, index, this, KdsBaiduMapMarkerManager.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(marker, "marker");
        Intrinsics.checkNotNullParameter(view, "view");
        // The base manager adds the child to the marker first, and then the child's type decides
        // its role.
        super.addView(marker, view, index);
        // A BasicMapView, as created by the info-window manager, becomes the info window, and any
        // other view becomes the marker's own view.
        if (view instanceof BasicMapView) {
            marker.setInfoWindow((BasicMapView) view);
        } else {
            marker.setMarkerView(view);
        }
    }

    @ReactProp(name = "title")
    public final void setTitle(MapMarker view, String title) {
        if (PatchProxy.applyVoidTwoRefs(view, title, this, KdsBaiduMapMarkerManager.class, "9")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        // A null title fails this check and throws, so JS must send a string rather than null to
        // change the title.
        Intrinsics.checkNotNullParameter(title, "title");
        view.setTitle(title);
    }

    /**
     * customType Color makes React Native convert the JS color value into an int before this
     * setter runs.
     */
    @ReactProp(customType = "Color", name = "color")
    public final void setColor(MapMarker view, int color) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(color), this, KdsBaiduMapMarkerManager.class, "10")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        view.setColor(color);
    }

    @ReactProp(name = "image")
    public final void setImage(MapMarker view, String image) {
        if (PatchProxy.applyVoidTwoRefs(view, image, this, KdsBaiduMapMarkerManager.class, "11")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(image, "image");
        // As with title, a null image throws here instead of clearing the image.
        view.setImage(image);
    }

    /**
     * The selected prop maps onto setActive, the same call the select command makes, so false is
     * the only way to deactivate a marker.
     */
    @ReactProp(name = "selected")
    public final void setSelected(MapMarker view, boolean selected) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(selected), this, KdsBaiduMapMarkerManager.class, "12")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        view.setActive(selected);
    }

    @ReactProp(name = "draggable")
    public final void setDraggable(MapMarker view, boolean draggable) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(draggable), this, KdsBaiduMapMarkerManager.class, "13")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        view.setDraggable(draggable);
    }

    @ReactProp(name = "flat")
    public final void setFlat(MapMarker view, boolean flat) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(flat), this, KdsBaiduMapMarkerManager.class, "14")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        view.setFlat(flat);
    }

    @ReactProp(name = "markerPosition")
    public final void setPosition(MapMarker view, ReadableMap position) {
        if (PatchProxy.applyVoidTwoRefs(view, position, this, KdsBaiduMapMarkerManager.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        // A null position throws before MapJsonConverter is reached.
        Intrinsics.checkNotNullParameter(position, "position");
        view.setPosition(MapJsonConverter.toPosition(position));
    }

    @ReactProp(name = "visible")
    public final void setVisible(MapMarker view, boolean visible) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(visible), this, KdsBaiduMapMarkerManager.class, "15")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisible(visible);
    }

    @ReactProp(name = "alpha")
    public final void setAlpha(MapMarker view, float alpha) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidTwoRefs(view, Float.valueOf(alpha), this, KdsBaiduMapMarkerManager.class, "17")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        view.setMarkerAlpha(alpha);
    }

    @ReactProp(name = "rotate")
    public final void setRotate(MapMarker view, float rotate) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidTwoRefs(view, Float.valueOf(rotate), this, KdsBaiduMapMarkerManager.class, "16")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        view.setRotate(rotate);
    }

    @ReactProp(name = "zIndex")
    public final void setZIndex(MapMarker view, int z) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(z), this, KdsBaiduMapMarkerManager.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        view.setZIndex(z);
    }

    @ReactProp(name = "anchor")
    public final void setAnchor(MapMarker view, ReadableMap anchor) {
        // A missing coordinate defaults to 0.5, so an empty map centres the anchor. For example,
        // {x: 0.2} gives an anchor of (0.2, 0.5). Both values are narrowed from double to float.
        float f;
        float f2 = 0.5f;
        if (PatchProxy.applyVoidTwoRefs(view, anchor, this, KdsBaiduMapMarkerManager.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        if (anchor.hasKey("x")) {
            f = (float) anchor.getDouble("x");
        } else {
            f = 0.5f;
        }
        if (anchor.hasKey("y")) {
            f2 = (float) anchor.getDouble("y");
        }
        view.setAnchor(f, f2);
    }

    @ReactProp(name = "animateType")
    public final void setAnimateType(MapMarker view, String type) {
        IMarkerOptions.IMarkerAnimateType iMarkerAnimateType;
        if (PatchProxy.applyVoidTwoRefs(view, type, this, KdsBaiduMapMarkerManager.class, "18")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(type, "type");
        // A string switch: the hash picks a candidate word and equals confirms it. Only exactly
        // drop, grow or jump select an animation; anything else, including another string with the
        // same hash, gives none.
        int hashCode = type.hashCode();
        if (hashCode != 3092207) {
            if (hashCode != 3181587) {
                if (hashCode == 3273774 && type.equals("jump")) {
                    iMarkerAnimateType = IMarkerOptions.IMarkerAnimateType.jump;
                } else {
                    iMarkerAnimateType = IMarkerOptions.IMarkerAnimateType.none;
                }
            } else if (type.equals("grow")) {
                iMarkerAnimateType = IMarkerOptions.IMarkerAnimateType.grow;
            } else {
                iMarkerAnimateType = IMarkerOptions.IMarkerAnimateType.none;
            }
        } else if (type.equals("drop")) {
            iMarkerAnimateType = IMarkerOptions.IMarkerAnimateType.drop;
        } else {
            iMarkerAnimateType = IMarkerOptions.IMarkerAnimateType.none;
        }
        view.setAddMarkerAnimateType(iMarkerAnimateType);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        Object applyResult = PatchProxy.apply(null, this, KdsBaiduMapMarkerManager.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (Map)applyResult;
        }
        // Five native event names, each mapped to the JS prop that receives it. Renaming a
        // registration name needs matching JS listeners.
        Map<String, Object> of = MapBuilder.of("onDrag", MapBuilder.of("registrationName", "onBaiduMapMarkerDrag"), "onDragStart", MapBuilder.of("registrationName", "onBaiduMapMarkerDragStart"), "onDragEnd", MapBuilder.of("registrationName", "onBaiduMapMarkerDragEnd"), "onMarkerClick", MapBuilder.of("registrationName", "onBaiduMapMarkerClick"), "onMarkerInfoWindowClick", MapBuilder.of("registrationName", "onBaiduMapMarkerInfoWindowClick"));
        Intrinsics.checkNotNullExpressionValue(of, "MapBuilder.of(\n        \"…erInfoWindowClick\")\n    )");
        return of;
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        Object applyResult = PatchProxy.apply(null, this, KdsBaiduMapMarkerManager.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return (Map)applyResult;
        }
        // Publishes the command names to JS together with the ids that receiveCommand compares
        // against.
        return MapsKt.mapOf(TuplesKt.to("select", Integer.valueOf(SELECT_COMMAND_ID)), TuplesKt.to("update", Integer.valueOf(UPDATE_COMMAND_ID)));
    }

    @Override
    public void receiveCommand(MapMarker marker, int commandId, ReadableArray args) {
        if (PatchProxy.isSupport(KdsBaiduMapMarkerManager.class) && PatchProxy.applyVoidThreeRefs(marker, Integer.valueOf(commandId), args, this, KdsBaiduMapMarkerManager.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Unknown ids are silently ignored, and args is never read by either command.
        if (commandId == SELECT_COMMAND_ID) {
            marker.setActive(true);
        } else if (commandId == UPDATE_COMMAND_ID) {
            marker.update();
        }
    }

    @Override
    public String getName() {
        return "BaiduMapMarker";
    }

    /**
     * Has no members of its own; it exists only to back the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
