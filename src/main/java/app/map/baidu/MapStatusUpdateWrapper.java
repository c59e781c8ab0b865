/*
 * Holds an SDK MapStatusUpdate behind the app's MapStatusUpdateApi. BaiduMapWrapper's setMapStatus
 * and animateMapStatus apply only updates of this type, unwrapping them through
 * getMapStatusUpdate.
 */
package app.map.baidu;

import com.baidu.mapapi.map.MapStatusUpdate;

import mapcore.MapStatusUpdateApi;

public class MapStatusUpdateWrapper implements MapStatusUpdateApi {
    
    public MapStatusUpdate mapStatusUpdate;
    
    public MapStatusUpdateWrapper(MapStatusUpdate mapStatusUpdate) {
        this.mapStatusUpdate = mapStatusUpdate;
    }
    
    public MapStatusUpdate getMapStatusUpdate() {
        return mapStatusUpdate;
    }
}
