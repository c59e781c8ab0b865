/*
 * Lets app code configure a circle through the CircleOptionsApi builder while keeping the
 * underlying SDK CircleOptions, which the base OverlayOptionsWrapper hands on when the options are
 * added to the map. Each setter changes that same options object and returns this for chaining.
 */
package app.map.baidu;

import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import mapcore.CircleOptionsApi;
import mapgeo.LatLngPoint;

public class CircleOptionsWrapper extends OverlayOptionsWrapper implements CircleOptionsApi {
    
    /**
     * The same object passed to the base constructor, kept here with its concrete type so the
     * setters can call circle-specific methods.
     */
    public CircleOptions circleOptions;
    
    
    public CircleOptionsWrapper(CircleOptions options) {
        super(options);
        this.circleOptions = options;
    }
    
    @Override
    public CircleOptionsApi setRadius(int radius) {
        if (circleOptions != null) {
            circleOptions.radius(radius);
        }
        return this;
    }
    
    @Override
    public CircleOptionsApi setFillColor(int color) {
        if (circleOptions != null) {
            circleOptions.fillColor(color);
        }
        return this;
    }
    
    @Override
    public CircleOptionsApi setCenter(LatLngPoint center) {
        // A null center is ignored; otherwise its latitude and longitude are copied into a new SDK
        // LatLng.
        if (circleOptions != null && center != null) {
            circleOptions.center(new LatLng(center.latitude, center.longitude));
        }
        return this;
    }
    
    @Override
    public CircleOptionsApi setStroke(int strokeWidth, int color) {
        if (circleOptions != null) {
            // A new SDK Stroke is built from width and color on every call, so both always change
            // together.
            circleOptions.stroke(new Stroke(strokeWidth, color));
        }
        return this;
    }
}
