/*
 * Wraps SDK DotOptions so app code can set a dot's color, radius and center through DotOptionsApi.
 * The same options object is given to the base OverlayOptionsWrapper, so the values set here are
 * the ones passed on when the options are added. Setters return this for chaining.
 */
package app.map.baidu;

import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.model.LatLng;

import mapcore.DotOptionsApi;
import mapgeo.LatLngPoint;

public class DotOptionsWrapper extends OverlayOptionsWrapper implements DotOptionsApi {
    
    public DotOptions dotOptions;
    
    public DotOptionsWrapper(DotOptions options) {
        super(options);
        this.dotOptions = options;
    }
    
    @Override
    public DotOptionsApi setColor(int color) {
        if (dotOptions != null) {
            dotOptions.color(color);
        }
        return this;
    }
    
    @Override
    public DotOptionsApi setRadius(int radius) {
        if (dotOptions != null) {
            dotOptions.radius(radius);
        }
        return this;
    }
    
    @Override
    public DotOptionsApi setCenter(LatLngPoint latLng) {
        // A null center leaves the options unchanged; otherwise the coordinates are copied into a
        // new SDK LatLng.
        if (dotOptions != null && latLng != null) {
            dotOptions.center(new LatLng(latLng.latitude, latLng.longitude));
        }
        return this;
    }
}
