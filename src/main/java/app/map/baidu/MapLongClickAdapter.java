/*
 * Relays long presses from the SDK to the app's MapLongClickListener, turning each SDK LatLng into
 * a fresh LatLngPoint. BaiduMapWrapper only builds it with a non-null listener, so the callback
 * calls the listener without a check.
 */
package app.map.baidu;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

import mapcore.MapApi;
import mapgeo.LatLngPoint;

public final class MapLongClickAdapter implements BaiduMap.OnMapLongClickListener {
    public final MapApi.MapLongClickListener listener;
    
    public MapLongClickAdapter(MapApi.MapLongClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onMapLongClick(LatLng latLng) {
        this.listener.onMapLongClick(new LatLngPoint(latLng.latitude, latLng.longitude));
    }
}
