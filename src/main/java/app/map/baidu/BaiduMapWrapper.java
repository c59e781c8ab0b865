/*
 * Adapts a Baidu map SDK BaiduMap to the app's MapApi interface, so callers work only with
 * app-side types. Incoming arguments arrive as the app's wrapper types, are unwrapped with
 * instanceof checks, and are forwarded to the one BaiduMap held in a final field. Results and
 * listener events travel back the other way: SDK overlays, markers, statuses and points are
 * rewrapped in fresh app-side objects. Every method that touches the map first checks it for null,
 * so a wrapper built around a null map does nothing and returns null. Arguments of any other
 * implementation type are silently ignored rather than rejected.
 */
package app.map.baidu;

import mapcore.InfoWindow2;
import mapcore.LocationDataApi;
import mapcore.MapApi;
import mapcore.MapStatusApi;
import mapcore.MapStatusUpdateApi;
import mapcore.Overlay2;
import mapcore.OverlayOptions2;
import mapcore.ProjectionApi;
import mapcore.MarkerApi;
import map.baidu.model.BaiduBounds;
import mapgeo.LatLngPoint;
import mapgeo.MapBounds;
import mapgeo.MapPoiInfo;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.kwai.library.widget.map.IMyLocationConfiguration;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapWrapper implements MapApi {
    
    /**
     * The single SDK map every call is forwarded to. It is final, so the reference cannot be
     * swapped after construction. The constructor accepts null, which is why each method guards on
     * it.
     */
    public final BaiduMap baiduMap;
    
    
    public BaiduMapWrapper(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }
    
    @Override
    public Overlay2 addOverlay(OverlayOptions2 options) {
        // Only options created as OverlayOptionsWrapper can be unwrapped. Any other
        // OverlayOptions2 implementation yields null without touching the map, the same result as
        // a null map.
        if (baiduMap != null && options instanceof OverlayOptionsWrapper) {
            Overlay overlay = baiduMap.addOverlay(((OverlayOptionsWrapper) options).getOptions());
            // The SDK returns a concrete overlay subclass, which wrapOverlay maps to the matching
            // app-side wrapper.
            return wrapOverlay(overlay);
        }
        return null;
    }
    
    /**
     * Picks the app wrapper by the SDK overlay's runtime class: a Circle returned after adding
     * circle options becomes a CircleOverlay, and a Marker becomes a MarkerOverlay. The order of
     * the checks does not matter, since each tests a different SDK class. The method is static so
     * addOverlays can reuse it without a map.
     */
    public static Overlay2 wrapOverlay(Overlay overlay) {
        if (overlay instanceof Marker) {
            return new MarkerOverlay((Marker) overlay);
        }
        if (overlay instanceof Polygon) {
            return new PolygonWrapper((Polygon) overlay);
        }
        if (overlay instanceof Polyline) {
            return new PolylineWrapper((Polyline) overlay);
        }
        if (overlay instanceof Circle) {
            return new CircleOverlay((Circle) overlay);
        }
        // instanceof is false for null, so a null overlay fails all four checks and ends here,
        // mapping to null. Any other non-null overlay falls back to the generic OverlayWrapper.
        return overlay == null ? null : new OverlayWrapper(overlay);
    }
    
    @Override
    public void setOnMarkerClickListener(MarkerClickListener clickListener) {
        if (baiduMap != null) {
            // Same pattern for every listener setter below: each call installs a new adapter that
            // replaces whatever listener the SDK held, and passing null clears the SDK listener.
            if (clickListener != null) {
                baiduMap.setOnMarkerClickListener(new MarkerClickAdapter(clickListener));
            } else {
                baiduMap.setOnMarkerClickListener(null);
            }
        }
    }
    
    @Override
    public void setOnMapClickListener(MapClickListener listener) {
        if (baiduMap != null) {
            if (listener != null) {
                // An anonymous adapter is used because the SDK interface has two callbacks, one
                // for plain clicks and one for POI clicks.
                baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // A fresh LatLngPoint is built for each click, copying latitude and
                        // longitude.
                        listener.onMapClick(new LatLngPoint(latLng.latitude, latLng.longitude));
                    }
                    
                    @Override
                    public void onMapPoiClick(MapPoi mapPoi) {
                        // POI clicks reach the app as a MapPoiInfo built from the POI's name, a
                        // copied position and its uid, in that argument order.
                        listener.onMapPoiClick(new MapPoiInfo(
                                mapPoi.getName(),
                                new LatLngPoint(mapPoi.getPosition().latitude, mapPoi.getPosition().longitude),
                                mapPoi.getUid()));
                    }
                });
            } else {
                baiduMap.setOnMapClickListener(null);
            }
        }
    }
    
    @Override
    public void setOnMapDoubleClickListener(MapDoubleClickListener listener) {
        if (baiduMap != null) {
            if (listener != null) {
                baiduMap.setOnMapDoubleClickListener(new MapDoubleClickAdapter(listener));
            } else {
                baiduMap.setOnMapDoubleClickListener(null);
            }
        }
    }
    
    @Override
    public void setOnMapLoadedCallback(MapLoadedListener listener) {
        if (baiduMap != null) {
            if (listener != null) {
                baiduMap.setOnMapLoadedCallback(() -> {
                    listener.onMapLoaded();
                });
            } else {
                baiduMap.setOnMapLoadedCallback(null);
            }
        }
    }
    
    @Override
    public void setOnMapLongClickListener(MapLongClickListener listener) {
        if (baiduMap != null) {
            if (listener != null) {
                baiduMap.setOnMapLongClickListener(new MapLongClickAdapter(listener));
            } else {
                baiduMap.setOnMapLongClickListener(null);
            }
        }
    }
    
    @Override
    public void setOnMapRenderCallback(MapRenderListener mapRenderListener) {
        if (baiduMap != null) {
            if (mapRenderListener != null) {
                baiduMap.setOnMapRenderCallbadk(() -> {
                    mapRenderListener.onMapRenderFinished();
                });
            } else {
                baiduMap.setOnMapRenderCallbadk(null);
            }
        }
    }
    
    @Override
    public void setOnMarkerDragListener(MarkerDragListener markerDragListener) {
        if (baiduMap != null) {
            if (markerDragListener != null) {
                // Each drag callback wraps the marker in a new MarkerOverlay. The start, move and
                // end events of one drag therefore deliver distinct wrapper objects, and a
                // listener cannot match them by reference.
                baiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
                    @Override
                    public void onMarkerDrag(Marker marker) {
                        markerDragListener.onMarkerDrag(new MarkerOverlay(marker));
                    }
                    
                    @Override
                    public void onMarkerDragEnd(Marker marker) {
                        markerDragListener.onMarkerDragEnd(new MarkerOverlay(marker));
                    }
                    
                    @Override
                    public void onMarkerDragStart(Marker marker) {
                        markerDragListener.onMarkerDragStart(new MarkerOverlay(marker));
                    }
                });
            } else {
                baiduMap.setOnMarkerDragListener(null);
            }
        }
    }
    
    @Override
    public void setOnMapStatusChangeListener(MapStatusChangeListener statusChangeListener) {
        if (baiduMap != null) {
            if (statusChangeListener != null) {
                // Each status callback wraps the SDK status in a new MapStatusWrapper, so the
                // listener gets a separate object per event.
                baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                    @Override
                    public void onMapStatusChange(MapStatus mapStatus) {
                        statusChangeListener.onMapStatusChange(new MapStatusWrapper(mapStatus));
                    }
                    
                    @Override
                    public void onMapStatusChangeFinish(MapStatus mapStatus) {
                        statusChangeListener.onMapStatusChangeFinish(new MapStatusWrapper(mapStatus));
                    }
                    
                    @Override
                    public void onMapStatusChangeStart(MapStatus mapStatus) {
                        statusChangeListener.onMapStatusChangeStart(new MapStatusWrapper(mapStatus));
                    }
                    
                    // The SDK's two-argument start overload is sent to
                    // onMapStatusChangeStartWithReason with the reason int unchanged. This lets
                    // the app interface carry both start variants under distinct names.
                    @Override
                    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
                        statusChangeListener.onMapStatusChangeStartWithReason(new MapStatusWrapper(mapStatus), reason);
                    }
                });
            } else {
                baiduMap.setOnMapStatusChangeListener(null);
            }
        }
    }
    
    @Override
    public void setOnMapTouchListener(MapTouchListener mapTouchListener) {
        if (baiduMap != null) {
            if (mapTouchListener != null) {
                // The touch event is passed through as it is; no coordinate conversion happens
                // here.
                baiduMap.setOnMapTouchListener(event -> mapTouchListener.onTouch(event));
            } else {
                baiduMap.setOnMapTouchListener(null);
            }
        }
    }
    
    @Override
    public void animateMapStatus(MapStatusUpdateApi update, int duration) {
        if (baiduMap != null) {
            // Only updates built as MapStatusUpdateWrapper are applied; others are dropped without
            // error. The duration goes to the SDK unchanged.
            if (update instanceof MapStatusUpdateWrapper) {
                baiduMap.animateMapStatus(((MapStatusUpdateWrapper) update).getMapStatusUpdate(), duration);
            }
        }
    }
    
    @Override
    public void setViewPadding(int left, int top, int right, int bottom) {
        if (baiduMap != null) {
            baiduMap.setViewPadding(left, top, right, bottom);
        }
    }
    
    @Override
    public void setAllGesturesEnabled2(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setAllGesturesEnabled(enabled);
        }
    }
    
    @Override
    public void setBuildingsEnabled(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.setBuildingsEnabled(enabled);
        }
    }
    
    @Override
    public void clear() {
        if (baiduMap != null) {
            baiduMap.clear();
        }
    }
    
    @Override
    public void setCompassEnable(boolean enabled) {
        if (baiduMap != null) {
            // There are two compass switches: this one calls the map's own setCompassEnable, while
            // setCompassEnabled2 goes through UiSettings.
            baiduMap.setCompassEnable(enabled);
        }
    }
    
    @Override
    public void setCompassEnabled2(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setCompassEnabled(enabled);
        }
    }
    
    @Override
    public void setEnlargeCenterWithDoubleClickEnabled(boolean enlarge) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(enlarge);
        }
    }
    
    @Override
    public void setHeatMapEnabled(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.setBaiduHeatMapEnabled(enabled);
        }
    }
    
    @Override
    public void setIndoorEnabled(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.setIndoorEnable(enabled);
        }
    }
    
    @Override
    public void setMapStatus(MapStatusUpdateApi update) {
        if (baiduMap != null) {
            if (update instanceof MapStatusUpdateWrapper) {
                baiduMap.setMapStatus(((MapStatusUpdateWrapper) update).getMapStatusUpdate());
            }
        }
    }
    
    @Override
    public void setMapType(int type) {
        if (baiduMap != null) {
            // The int is forwarded untranslated, so callers must pass the SDK's own map-type
            // values.
            baiduMap.setMapType(type);
        }
    }
    
    @Override
    public void setMyLocationConfiguration(IMyLocationConfiguration configuration) {
        if (baiduMap != null) {
            // Only a MyLocationConfigWrapper can be unwrapped, through its config field; other
            // configurations are ignored. setMyLocationData treats MyLocationDataWrapper the same
            // way.
            if (configuration instanceof MyLocationConfigWrapper) {
                baiduMap.setMyLocationConfiguration(((MyLocationConfigWrapper) configuration).config);
            }
        }
    }
    
    @Override
    public void setMyLocationData(LocationDataApi data) {
        if (baiduMap != null) {
            if (data instanceof MyLocationDataWrapper) {
                baiduMap.setMyLocationData(((MyLocationDataWrapper) data).data);
            }
        }
    }
    
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(enabled);
        }
    }
    
    @Override
    public void setOverlookingGesturesEnabled2(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setOverlookingGesturesEnabled(enabled);
        }
    }
    
    @Override
    public void setRotateGesturesEnabled2(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setRotateGesturesEnabled(enabled);
        }
    }
    
    @Override
    public void setScrollGesturesEnabled2(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setScrollGesturesEnabled(enabled);
        }
    }
    
    @Override
    public void setTrafficEnabled(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.setTrafficEnabled(enabled);
        }
    }
    
    @Override
    public void setZoomGesturesEnabled2(boolean enabled) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setZoomGesturesEnabled(enabled);
        }
    }
    
    @Override
    public List<MarkerApi> getMarkersInBounds(MapBounds mapBounds) {
        // Returns null in three cases: no map, bounds that are not BaiduBounds, or a null SDK
        // list. Otherwise the result holds one new MarkerOverlay per SDK marker, in the same
        // order, and an empty SDK list gives an empty list.
        if (baiduMap != null && mapBounds instanceof BaiduBounds) {
            List<Marker> origList = baiduMap.getMarkersInBounds(((BaiduBounds) mapBounds).getLatLngBounds());
            if (origList != null) {
                List<MarkerApi> newList = new ArrayList<>(origList.size());
                for (Marker marker : origList) {
                    newList.add(new MarkerOverlay(marker));
                }
                return newList;
            }
        }
        return null;
    }
    
    @Override
    public List<Overlay2> addOverlays(List<OverlayOptions2> overlays) {
        if (baiduMap != null && overlays != null) {
            // Options that are not OverlayOptionsWrapper are dropped before the SDK call, so the
            // result can be shorter than the input and positions need not line up. For example,
            // three options whose second is foreign send two options to the SDK and return at most
            // two wrappers.
            List<OverlayOptions> args = new ArrayList<>(overlays.size());
            for (OverlayOptions2 options : overlays) {
                if (options instanceof OverlayOptionsWrapper) {
                    args.add(((OverlayOptionsWrapper) options).getOptions());
                }
            }
            List<Overlay> result = baiduMap.addOverlays(args);
            if (result != null) {
                List<Overlay2> newList = new ArrayList<>(result.size());
                for (Overlay overlay : result) {
                    // wrapOverlay gives null only for a null SDK entry; such entries are skipped
                    // rather than kept as null elements.
                    Overlay2 overlay2 = BaiduMapWrapper.wrapOverlay(overlay);
                    if (overlay2 != null) {
                        newList.add(overlay2);
                    }
                }
                return newList;
            }
        }
        return null;
    }
    
    @Override
    public void hideInfoWindow() {
        if (baiduMap != null) {
            baiduMap.hideInfoWindow();
        }
    }
    
    @Override
    public void showInfoWindow(InfoWindow2 infoWindow) {
        if (baiduMap != null) {
            if (infoWindow instanceof InfoWindowWrapper) {
                baiduMap.showInfoWindow(((InfoWindowWrapper) infoWindow).getInfoWindow());
            }
        }
    }
    
    @Override
    public void removeOverlays(List<Overlay2> overlays) {
        // A null or empty list returns before any list is built. Entries that are not
        // OverlayWrapper instances (CircleOverlay is one) are skipped, because the SDK object is
        // taken from that class's overlay field.
        if (baiduMap != null && overlays != null && !overlays.isEmpty()) {
            List<Overlay> args = new ArrayList<>(overlays.size());
            for (Overlay2 options : overlays) {
                if (options instanceof OverlayWrapper) {
                    args.add(((OverlayWrapper) options).overlay);
                }
            }
            baiduMap.removeOverLays(args);
        }
    }
    
    @Override
    public MapStatusApi getMapStatus() {
        // The SDK status is fetched twice, once for the null check and once for the wrapper, so
        // the returned wrapper holds the second snapshot.
        if (baiduMap != null && baiduMap.getMapStatus() != null) {
            return new MapStatusWrapper(baiduMap.getMapStatus());
        }
        return null;
    }
    
    @Override
    public ProjectionApi getProjection() {
        if (baiduMap != null) {
            // Each call builds a new ProjectionWrapper around the SDK result as returned.
            // getLocationData likewise builds a new MyLocationDataWrapper each time.
            return new ProjectionWrapper(baiduMap.getProjection());
        }
        return null;
    }
    
    @Override
    public LocationDataApi getLocationData() {
        if (baiduMap != null) {
            return new MyLocationDataWrapper(baiduMap.getLocationData());
        }
        return null;
    }
    
    @Override
    public List<InfoWindow2> getAllInfoWindows() {
        if (baiduMap != null) {
            // Same shape as getMarkersInBounds: the result is null when the SDK list is null, and
            // otherwise holds one new InfoWindowWrapper per entry, in order.
            List<InfoWindow> infoWindowList = baiduMap.getAllInfoWindows();
            if (infoWindowList != null) {
                List<InfoWindow2> result = new ArrayList<>(infoWindowList.size());
                for (InfoWindow infoWindow : infoWindowList) {
                    result.add(new InfoWindowWrapper(infoWindow));
                }
                return result;
            }
        }
        return null;
    }
    
    @Override
    public void setMaxAndMinZoomLevel(float maxZoomLevel, float minZoomLevel) {
        if (baiduMap != null) {
            // Max is passed first and min second, exactly as received; the values are neither
            // validated nor clamped here.
            baiduMap.setMaxAndMinZoomLevel(maxZoomLevel, minZoomLevel);
        }
    }
    
}
