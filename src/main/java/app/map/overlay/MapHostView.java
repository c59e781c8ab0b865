/*
 * Hosts a map view made by the map plugin and keeps the list of overlays placed on it. Overlays
 * are attached to the map when added and removed from it when taken out, and that list is what
 * marker events are matched against. Marker clicks and drags come back through the listeners set
 * in the constructor, are matched to their React Native marker by marker id, and go to JS as
 * direct events tagged with that marker's view id.
 */
package app.map.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.ArrayList;
import java.util.List;

import map.overlay.MapController;
import map.util.MapJsonConverter;
import mapcore.MapApi;
import mapcore.MapViewApi;
import mapcore.MarkerApi;
import plugin.PluginManager;

/**
 * The React Native Baidu map view: hosts the map plugin's map view, attaches the overlays
 * (markers, circles, polygons, polylines) given to it and sends marker clicks and drags to JS.
 */
public class MapHostView extends com.facebook.react.views.view.ReactViewGroup {

    /**
     * The plugin's map view is added as a full-size child only when it is an Android View, but its
     * map is used either way.
     */
    public final MapViewApi mapView;
    public final MapApi mBaiduMap;
    public final List<MapOverlay> overlays = new ArrayList<>();

    public MapHostView(Context context) {
        super(context);
        mapView = ((MapController) PluginManager.get(-115370941)).createMapView(context);
        if (mapView instanceof View) {
            addView((View) mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mBaiduMap = mapView.getMap();
        // A marker that belongs to no overlay here gives false, so the click is reported as
        // unhandled; mask 4 sends onMarkerClick with no payload.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            MapMarker mapMarker = findMarker(marker);
            if (mapMarker == null) {
                return false;
            }
            sendEvent(this, mapMarker.getId(), "onMarkerClick", null, 4, null);
            return true;
        });
        mBaiduMap.setOnMarkerDragListener(new MapApi.MarkerDragListener() {
            @Override
            public void onMarkerDrag(MarkerApi marker) {
                sendDrag(marker, "onDrag");
            }

            @Override
            public void onMarkerDragEnd(MarkerApi marker) {
                sendDrag(marker, "onDragEnd");
            }

            @Override
            public void onMarkerDragStart(MarkerApi marker) {
                sendDrag(marker, "onDragStart");
            }
        });
    }

    public MapApi getMBaiduMap() {
        return mBaiduMap;
    }

    public void addOverlay(MapOverlay overlay) {
        // Adding the same overlay twice attaches it twice and lists it twice; removeOverlay then
        // drops only the first entry.
        overlay.attachToMap(this);
        overlays.add(overlay);
    }

    public void removeOverlay(MapOverlay overlay) {
        overlay.remove();
        overlays.remove(overlay);
    }

    /** The RN marker whose map marker this is (the SDK may hand out a new wrapper of the same marker). */
    public MapMarker findMarker(MarkerApi marker) {
        for (MapOverlay overlay : overlays) {
            if (overlay instanceof MapMarker) {
                MarkerApi own = ((MapMarker) overlay).marker;
                // Matching is by id rather than by object, so a new wrapper of the same SDK marker
                // still finds its owner; markers not yet on a map, or with a null id, never match,
                // and the first match wins.
                if (own != null && marker != null && own.getId() != null && own.getId().equals(marker.getId())) {
                    return (MapMarker) overlay;
                }
            }
        }
        return null;
    }

    void sendDrag(MarkerApi marker, String eventName) {
        MapMarker mapMarker = findMarker(marker);
        // The dragged position is stored on the marker before sending, so a later attach puts the
        // marker where it was dragged; mask 0 keeps the position payload.
        if (mapMarker != null && marker.getPosition() != null) {
            mapMarker.position = marker.getPosition();
            sendEvent(this, mapMarker.getId(), eventName, MapJsonConverter.toWritableMap(marker.getPosition()), 0, null);
        }
    }

    /** Sends a direct event to the JS view with the given tag; bit 4 of mask drops params (no payload). */
    public static void sendEvent(MapHostView view, int viewId, String eventName, WritableMap params, int mask, Object unused) {
        // For example mask 4 clears params, while mask 0 sends them unchanged.
        if ((mask & 4) != 0) {
            params = null;
        }
        // Outside a ReactContext the event is dropped without error.
        if (view.getContext() instanceof ReactContext) {
            ((ReactContext) view.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(viewId, eventName, params);
        }
    }
}
