/*
 * Hosts the SDK MapView inside a FrameLayout and exposes it as MapViewApi. The constructor creates
 * the view, stretches it to fill the container and wraps its map once in a BaiduMapWrapper, which
 * getMap returns on every call. Lifecycle calls from the owning screen and display switches are
 * forwarded to the inner view; the container keeps no other state.
 */
package app.map.baidu;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapView;

import mapcore.MapApi;
import mapcore.MapViewApi;

public class MapViewContainer extends FrameLayout implements MapViewApi {
    
    /**
     * Both fields are created in the constructor, so the null checks below only matter if outside
     * code clears these public fields.
     */
    public MapView mapView;
    public BaiduMapWrapper map;
    
    public MapViewContainer(Context context) {
        super(context, null, 0);
        // The view is built with the container's own context and added with MATCH_PARENT in both
        // directions, so it fills the container.
        mapView = new MapView(getContext());
        this.addView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The map is wrapped once here, and every later getMap call returns this same wrapper
        // instance.
        map = new BaiduMapWrapper(mapView.getMap());
    }
    
    @Override
    public MapApi getMap() {
        if (mapView != null) {
            // Result unused; the wrapper built in the constructor is returned.
            mapView.getMap();
        }
        return map;
    }
    
    public MapView getMapView() {
        return mapView;
    }
    
    @Override
    public void onCreate(Context context, Bundle bundle) {
        if (mapView != null) {
            // Uses the context passed in, not the one the container was built with. These
            // lifecycle methods only forward: nothing in the container calls them, so the owner
            // has to.
            mapView.onCreate(context, bundle); 
        }
    }
    
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
    
    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }
    
    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (mapView != null) {
            mapView.onSaveInstanceState(bundle);
        }
    }
    
    @Override
    public void showZoomControls(boolean show) {
        if (mapView != null) {
            mapView.showZoomControls(show);
        }
    }
    
    @Override
    public void showScaleControl(boolean show) {
        if (mapView != null) {
            mapView.showScaleControl(show);
        }
    }
    
    @Override
    public void setHovered(boolean hovered) {
        if (mapView != null) {
            // This overrides View.setHovered on the container and does not call super. The hover
            // state therefore goes to the inner map view, and the container's own hover state is
            // left unchanged.
            mapView.setHovered(hovered);
        }
    }
    
    @Override
    public void setMapClickable(boolean clickable) {
        if (mapView != null) {
            // Clickability here, and focusability in setMapFocusable, are applied to the inner map
            // view, not the container.
            mapView.setClickable(clickable);
        }
    }
    
    @Override
    public void setMapCustomStyleEnable(boolean enabled) {
        if (mapView != null) {
            mapView.setMapCustomStyleEnable(enabled);
        }
    }
    
    @Override
    public void setMapCustomStylePath(String path) {
        if (mapView != null) {
            mapView.setMapCustomStylePath(path);
        }
    }
    
    @Override
    public void setMapFocusable(boolean focusable) {
        if (mapView != null) {
            mapView.setFocusable(focusable);
        }
    }
    
}
