/*
 * Holds one in-memory BaiduMap: the first onResume before onDestroy calls onViewReady, onDestroy
 * clears the map, and the control and style setters only store flags.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class TextureMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControls = true, scaleControl = true, customStyle, destroyed, loaded;
    private String customStylePath;

    public TextureMapView(Context context) {
        super(context);
    }

    public BaiduMap getMap() { return map; }

    public void onCreate(Context context, Bundle savedState) {
    }

    public void onResume() {
        if (!loaded && !destroyed) {
            loaded = true;
            map.onViewReady();
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            MapStatus s = map.getMapStatus();
            outState.putDouble("lat", s.target.latitude);
            outState.putDouble("lng", s.target.longitude);
            outState.putFloat("zoom", s.zoom);
        }
    }

    public void showZoomControls(boolean show) { zoomControls = show; }
    public void showScaleControl(boolean show) { scaleControl = show; }
    public void setMapCustomStyleEnable(boolean enable) { customStyle = enable; }
    public void setMapCustomStylePath(String path) { customStylePath = path; }
    public boolean isDestroyed() { return destroyed; }
}
