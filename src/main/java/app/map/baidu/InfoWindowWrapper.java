/*
 * Carries an SDK InfoWindow across the app's InfoWindow2 interface. The getters translate its
 * position and view outward, while BaiduMapWrapper.showInfoWindow uses getInfoWindow to take the
 * raw SDK object back.
 */
package app.map.baidu;

import android.view.View;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;

import mapcore.InfoWindow2;
import mapgeo.LatLngPoint;

public class InfoWindowWrapper implements InfoWindow2 {
    
    public InfoWindow infoWindow;
    
    public InfoWindowWrapper(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }
    
    @Override
    public LatLngPoint getPosition() {
        // Returns null when either the wrapped window or its position is null; otherwise a new
        // point with copied coordinates.
        if (infoWindow != null) {
            LatLng latLng = infoWindow.getPosition();
            if (latLng != null) {
                return new LatLngPoint(latLng.latitude, latLng.longitude);
            }
        }
        return null;
    }
    
    @Override
    public View getView() {
        if (infoWindow != null) {
            return infoWindow.getView();
        }
        return null;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }
}
