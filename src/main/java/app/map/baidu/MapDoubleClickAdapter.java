/*
 * Bridges the SDK's double-click callback to the app listener, converting the SDK LatLng into a
 * new LatLngPoint with the same latitude and longitude. BaiduMapWrapper creates one adapter per
 * registration, and only with a non-null listener.
 */
package app.map.baidu;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

import mapcore.MapApi;
import mapgeo.LatLngPoint;

public final class MapDoubleClickAdapter implements BaiduMap.OnMapDoubleClickListener {
    public final MapApi.MapDoubleClickListener listener;
    
    public MapDoubleClickAdapter(MapApi.MapDoubleClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onMapDoubleClick(LatLng latLng) {
        this.listener.onMapDoubleClick(new LatLngPoint(latLng.latitude, latLng.longitude));
    }
}
