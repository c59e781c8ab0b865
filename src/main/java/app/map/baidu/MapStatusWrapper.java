/*
 * Presents an SDK MapStatus snapshot through MapStatusApi, and its nested builder lets app code
 * assemble a new status without SDK types. Getters translate bounds and target into app geometry
 * objects and return 0 or null when the status or the field is absent. BaiduMapWrapper creates
 * these wrappers for getMapStatus and for every status-change event.
 */
package app.map.baidu;

import android.graphics.Point;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

import mapcore.MapStatusApi;
import map.baidu.model.BaiduBounds;
import mapgeo.LatLngPoint;
import mapgeo.MapBounds;

public class MapStatusWrapper implements MapStatusApi {
    
    public MapStatus mapStatus;
    
    public MapStatusWrapper(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
    
    @Override
    public MapBounds getBounds() {
        // The bounds are wrapped in BaiduBounds, the only bounds type
        // BaiduMapWrapper.getMarkersInBounds accepts.
        if (mapStatus != null && mapStatus.bound != null) {
            return new BaiduBounds(mapStatus.bound);
        }
        return null;
    }
    
    @Override
    public LatLngPoint getTarget() {
        if (mapStatus != null && mapStatus.target != null) {
            return new LatLngPoint(mapStatus.target.latitude, mapStatus.target.longitude);
        }
        return null;
    }
    
    @Override
    public float getRotate() {
        // With no status, rotate, overlook and zoom all return 0f, which callers cannot tell from
        // a real zero.
        return mapStatus != null ? mapStatus.rotate : 0f;
    }
    
    @Override
    public float getOverlook() {
        return mapStatus != null ? mapStatus.overlook : 0f;
    }
    
    @Override
    public float getZoom() {
        return mapStatus != null ? mapStatus.zoom : 0f;
    }
    
    @Override
    public Point getTargetScreen() {
        if (mapStatus != null) {
            // Returns the status's own Point object, not a copy, so changing it changes the point
            // the held status refers to.
            return mapStatus.targetScreen;
        }
        return null;
    }
    
    /**
     * Wraps a fresh MapStatus.Builder. Each setter forwards one field and returns this, and build
     * wraps the SDK result in a new MapStatusWrapper.
     */
    public static class MapStatusBuilderWrapper implements MapStatusApi.Builder {
        
        public final MapStatus.Builder builder;
        
        public MapStatusBuilderWrapper() {
            builder = new MapStatus.Builder();
        }
        
        @Override
        public MapStatusApi build() {
            return new MapStatusWrapper(builder.build());
        }
        
        @Override
        public Builder setRotate(float rotate) {
            builder.rotate(rotate);
            return this;
        }
        
        @Override
        public Builder setOverlook(float overlook) {
            builder.overlook(overlook);
            return this;
        }
        
        @Override
        public Builder setZoom(float zoom) {
            builder.zoom(zoom);
            return this;
        }
        
        @Override
        public Builder setTargetScreen(Point point) {
            builder.targetScreen(point);
            return this;
        }
        
        @Override
        public Builder setTarget(double latitude, double longitude) {
            // Latitude and longitude are copied into a new SDK LatLng in that order.
            builder.target(new LatLng(latitude, longitude));
            return this;
        }
    }
}
