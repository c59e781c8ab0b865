/*
 * Defines what callers do with a displayed map, independent of the SDK behind it. Overlays are
 * added from OverlayOptions2 objects and come back as Overlay2 handles that later removal takes.
 * The camera is read as a MapStatusApi and changed through MapStatusUpdateApi values, and the
 * location layer takes LocationDataApi values and a configuration. Events arrive through the
 * nested listener interfaces, each registered with its own setter.
 */
package mapcore;

import android.view.MotionEvent;

import com.kwai.library.widget.map.IMyLocationConfiguration;

import java.util.List;

import mapgeo.LatLngPoint;
import mapgeo.MapBounds;
import mapgeo.MapPoiInfo;

/**
 * The map shown by a map view: overlays, camera, location layer, gestures and listeners.
 */
public interface MapApi {
    /**
     * Accepts any options type, such as circle, dot, polygon or polyline options; the returned
     * handle is what removeOverlays and Overlay2.remove act on.
     */
    Overlay2 addOverlay(OverlayOptions2 options);

    List<Overlay2> addOverlays(List<OverlayOptions2> overlays);

    void removeOverlays(List<Overlay2> overlays);

    void clear();

    void setOnMarkerClickListener(MarkerClickListener listener);

    void setOnMapClickListener(MapClickListener listener);

    void setOnMapDoubleClickListener(MapDoubleClickListener listener);

    void setOnMapLoadedCallback(MapLoadedListener listener);

    void setOnMapLongClickListener(MapLongClickListener listener);

    void setOnMapRenderCallback(MapRenderListener listener);

    void setOnMarkerDragListener(MarkerDragListener listener);

    void setOnMapStatusChangeListener(MapStatusChangeListener listener);

    void setOnMapTouchListener(MapTouchListener listener);

    /**
     * Both camera setters take the same update type; only this one also takes a duration.
     */
    void animateMapStatus(MapStatusUpdateApi update, int duration);

    void setMapStatus(MapStatusUpdateApi update);

    MapStatusApi getMapStatus();

    ProjectionApi getProjection();

    void setViewPadding(int left, int top, int right, int bottom);

    void setMaxAndMinZoomLevel(float maxZoomLevel, float minZoomLevel);

    void setAllGesturesEnabled2(boolean enabled);

    void setOverlookingGesturesEnabled2(boolean enabled);

    void setRotateGesturesEnabled2(boolean enabled);

    void setScrollGesturesEnabled2(boolean enabled);

    void setZoomGesturesEnabled2(boolean enabled);

    void setCompassEnabled2(boolean enabled);

    void setEnlargeCenterWithDoubleClickEnabled(boolean enlarge);

    void setBuildingsEnabled(boolean enabled);

    void setCompassEnable(boolean enabled);

    void setHeatMapEnabled(boolean enabled);

    void setIndoorEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    void setMapType(int type);

    void setMyLocationConfiguration(IMyLocationConfiguration configuration);

    void setMyLocationData(LocationDataApi data);

    void setMyLocationEnabled(boolean enabled);

    LocationDataApi getLocationData();

    /**
     * Takes bounds such as those from MapStatusApi.getBounds or a MapBounds.RouteBuilder and
     * returns MarkerApi handles.
     */
    List<MarkerApi> getMarkersInBounds(MapBounds mapBounds);

    void hideInfoWindow();

    void showInfoWindow(InfoWindow2 infoWindow);

    List<InfoWindow2> getAllInfoWindows();

    interface MarkerClickListener {
        boolean onMarkerClick(MarkerApi marker);
    }

    /**
     * Plain map taps arrive as a LatLngPoint; taps on a place arrive as a MapPoiInfo with its
     * name, position and uid.
     */
    interface MapClickListener {
        void onMapClick(LatLngPoint point);

        void onMapPoiClick(MapPoiInfo poi);
    }

    interface MapDoubleClickListener {
        void onMapDoubleClick(LatLngPoint point);
    }

    interface MapLongClickListener {
        void onMapLongClick(LatLngPoint point);
    }

    interface MapLoadedListener {
        void onMapLoaded();
    }

    interface MapRenderListener {
        void onMapRenderFinished();
    }

    interface MarkerDragListener {
        void onMarkerDrag(MarkerApi marker);

        void onMarkerDragEnd(MarkerApi marker);

        void onMarkerDragStart(MarkerApi marker);
    }

    /**
     * The start, change and finish callbacks each receive the camera state as a MapStatusApi; the
     * start variant with a reason also passes an int reason.
     */
    interface MapStatusChangeListener {
        void onMapStatusChange(MapStatusApi status);

        void onMapStatusChangeFinish(MapStatusApi status);

        void onMapStatusChangeStart(MapStatusApi status);

        void onMapStatusChangeStartWithReason(MapStatusApi status, int reason);
    }

    interface MapTouchListener {
        void onTouch(MotionEvent event);
    }
}
