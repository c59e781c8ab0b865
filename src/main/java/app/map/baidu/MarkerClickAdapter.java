/*
 * Forwards SDK marker clicks to the app listener, wrapping each marker in a new MarkerOverlay and
 * passing the listener's boolean result back to the SDK unchanged. Two clicks on one marker
 * therefore give the listener two distinct wrapper objects.
 */
package app.map.baidu;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

import mapcore.MapApi;

public final class MarkerClickAdapter implements BaiduMap.OnMarkerClickListener {
    public final MapApi.MarkerClickListener listener;
    
    public MarkerClickAdapter(MapApi.MarkerClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final boolean onMarkerClick(Marker marker) {
        return this.listener.onMarkerClick(new MarkerOverlay(marker));
    }
}
