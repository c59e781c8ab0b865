/*
 * Exposes a circle already on the map through CircleApi, reading and writing the live SDK Circle
 * that is held both here and in the base OverlayWrapper. Setters change the drawn circle directly.
 * Getters fall back to 0 or null when the circle or its stroke is missing, so a 0 result cannot be
 * told apart from a real zero.
 */
package app.map.baidu;

import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import mapcore.CircleApi;
import mapgeo.LatLngPoint;

public class CircleOverlay extends OverlayWrapper implements CircleApi {
    
    /**
     * Set by the constructor to the same object the base class wraps; if it is null, every method
     * does nothing and getters return their defaults.
     */
    public Circle circle;
    
    @Override
    public void setCenter(LatLngPoint center) {
        if (circle != null && center != null) {
            circle.setCenter(new LatLng(center.latitude, center.longitude));
        }
    }
    
    @Override
    public void setFillColor(int color) {
        if (circle != null) {
            circle.setFillColor(color);
        }
    }
    
    @Override
    public void setFillColorCompat(int color) {
        if (circle != null) {
            circle.setFillColor(color);
        }
    }
    
    @Override
    public int getFillColor() {
        if (circle != null) {
            return circle.getFillColor();
        }
        return 0;
    }
    
    @Override
    public LatLngPoint getCenter() {
        // Returns a new point copied from the circle's center, or null when either the circle or
        // its center is null.
        if (circle != null) {
            LatLng latLng = circle.getCenter();
            if (latLng != null) {
                return new LatLngPoint(latLng.latitude, latLng.longitude);
            }
        }
        return null;
    }
    
    @Override
    public int getRadius() {
        if (circle != null) {
            return circle.getRadius();
        }
        return 0;
    }
    
    @Override
    public void setRadius(int radius) {
        if (circle != null) {
            circle.setRadius(radius);
        }
    }
    
    @Override
    public void setStroke(int strokeWidth, int color) {
        if (circle != null) {
            // The SDK circle takes a whole Stroke, so width and color are replaced together even
            // when only one of them differs.
            circle.setStroke(new Stroke(strokeWidth, color));
        }
    }
    
    @Override
    public int getStrokeWidth() {
        // Both stroke getters read the stroke the circle currently holds and report 0 when none is
        // set.
        if (circle != null && circle.getStroke() != null) {
            return circle.getStroke().strokeWidth;
        }
        return 0;
    }
    
    @Override
    public int getStrokeColor() {
        if (circle != null && circle.getStroke() != null) {
            return circle.getStroke().color;
        }
        return 0;
    }
    
    public CircleOverlay(Circle overlay) {
        super(overlay);
        this.circle = overlay;
    }
}
