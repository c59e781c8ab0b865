package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class BaiduMap {
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); void onMapPoiClick(MapPoi poi); }
    public interface OnMapDoubleClickListener { void onMapDoubleClick(LatLng latLng); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnMapRenderCallback { void onMapRenderFinished(); }
    public interface OnMapTouchListener { void onTouch(MotionEvent event); }
    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
        void onMarkerDragStart(Marker marker);
    }
    public interface OnMapStatusChangeListener {
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
    }

    public static final int REASON_DEVELOPER_ANIMATION = 3;

    final List<Overlay> overlays = new ArrayList<>();
    final List<InfoWindow> infoWindows = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus.Builder().build();
    private OnMarkerClickListener markerClick;
    private OnMapClickListener mapClick;
    private OnMapDoubleClickListener doubleClick;
    private OnMapLongClickListener longClick;
    private OnMapLoadedCallback loaded;
    private OnMapRenderCallback rendered;
    private OnMarkerDragListener drag;
    private OnMapStatusChangeListener statusChange;
    private OnMapTouchListener touch;
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;
    private boolean myLocationEnabled, traffic, heatMap, indoor, buildings = true, compass = true;
    private int mapType = 1, padLeft, padTop, padRight, padBottom;
    private float maxZoom = 21f, minZoom = 4f;

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.getOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> result = new ArrayList<>();
        for (OverlayOptions o : options) result.add(addOverlay(o));
        return result;
    }

    public void removeOverLays(List<Overlay> list) {
        for (Overlay o : new ArrayList<>(list)) o.remove();
    }

    public void clear() {
        for (Overlay o : new ArrayList<>(overlays)) o.remove();
        infoWindows.clear();
    }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> result = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker && bounds.contains(((Marker) o).position)) result.add((Marker) o);
        }
        return result;
    }

    public void showInfoWindow(InfoWindow w) {
        infoWindows.clear();
        if (w != null) infoWindows.add(w);
    }

    public void hideInfoWindow() { infoWindows.clear(); }
    public List<InfoWindow> getAllInfoWindows() { return new ArrayList<>(infoWindows); }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClick = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClick = l; }
    public void setOnMapDoubleClickListener(OnMapDoubleClickListener l) { doubleClick = l; }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { longClick = l; }
    public void setOnMapLoadedCallback(OnMapLoadedCallback l) { loaded = l; }
    public void setOnMapRenderCallbadk(OnMapRenderCallback l) { rendered = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { drag = l; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { statusChange = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { touch = l; }

    public MapStatus getMapStatus() { return status; }
    public Projection getProjection() { return new Projection(status); }
    public UiSettings getUiSettings() { return uiSettings; }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, false);
    }

    /**
     * The durationMs argument is ignored in this stub: the change is applied at once, and the
     * start, change and finish callbacks all reach the listener before this returns. The Baidu SDK
     * instead animates over the given time and reports the finish once the animation ends.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        changeStatus(update, true);
    }

    private void changeStatus(MapStatusUpdate update, boolean animated) {
        if (update == null) return;
        MapStatus next = update.change.apply(status);
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        status = new MapStatus.Builder(next).zoom(zoom).build();
        if (statusChange != null) {
            if (animated) statusChange.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
            else statusChange.onMapStatusChangeStart(status);
            statusChange.onMapStatusChange(status);
            statusChange.onMapStatusChangeFinish(status);
        }
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) return;
        maxZoom = max;
        minZoom = min;
    }

    /**
     * The padding is only stored and nothing in this stub reads it, so the map status and clicks
     * behave as if there were none. In the SDK, view padding shifts the map's centre and its
     * controls.
     */
    public void setViewPadding(int left, int top, int right, int bottom) {
        padLeft = left; padTop = top; padRight = right; padBottom = bottom;
    }

    public void setBuildingsEnabled(boolean e) { buildings = e; }
    public void setCompassEnable(boolean e) { compass = e; }
    public void setBaiduHeatMapEnabled(boolean e) { heatMap = e; }
    public void setIndoorEnable(boolean e) { indoor = e; }
    public void setTrafficEnabled(boolean e) { traffic = e; }
    public boolean isTrafficEnabled() { return traffic; }
    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    public void setMyLocationEnabled(boolean e) { myLocationEnabled = e; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationConfiguration(MyLocationConfiguration c) { locationConfiguration = c; }
    public MyLocationConfiguration getLocationConfiguration() { return locationConfiguration; }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        if (data != null && locationConfiguration != null && locationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
        }
    }

    public MyLocationData getLocationData() { return locationData; }

    /** The map view has been laid out: the map is loaded and drawn. */
    void onViewReady() {
        if (loaded != null) loaded.onMapLoaded();
        if (rendered != null) rendered.onMapRenderFinished();
    }

    /** A user tap at a point (what the SDK reports from touch input): a marker there first, else the map. */
    public void performClick(LatLng at) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay o = overlays.get(i);
            if (o instanceof Marker && o.visible && same(((Marker) o).position, at)) {
                if (markerClick != null && markerClick.onMarkerClick((Marker) o)) return;
                break;
            }
        }
        if (mapClick != null) mapClick.onMapClick(at);
    }

    public void performPoiClick(MapPoi poi) {
        if (mapClick != null) mapClick.onMapPoiClick(poi);
    }

    public void performDoubleClick(LatLng at) {
        if (doubleClick != null) doubleClick.onMapDoubleClick(at);
        if (uiSettings.zoom) setMapStatus(MapStatusUpdateFactory.zoomTo(status.zoom + 1));
    }

    public void performLongClick(LatLng at) {
        if (longClick != null) longClick.onMapLongClick(at);
    }

    public void performTouch(MotionEvent event) {
        if (touch != null) touch.onTouch(event);
    }

    /** A user drag of a draggable marker to a new point. */
    public void performDrag(Marker marker, LatLng to) {
        if (!marker.draggable) return;
        if (drag != null) drag.onMarkerDragStart(marker);
        marker.position = to;
        if (drag != null) {
            drag.onMarkerDrag(marker);
            drag.onMarkerDragEnd(marker);
        }
    }

    private static boolean same(LatLng a, LatLng b) {
        return a != null && b != null && Math.abs(a.latitude - b.latitude) < 1e-6 && Math.abs(a.longitude - b.longitude) < 1e-6;
    }
}
