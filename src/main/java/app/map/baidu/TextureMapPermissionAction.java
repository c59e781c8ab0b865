package app.map.baidu;

import com.baidu.mapapi.map.TextureMapView;

import io.reactivex.functions.Consumer;

/**
 * Starts drawing a bound map view once the map SDK reports it is ready.
 */
public final class TextureMapPermissionAction implements Consumer<Boolean> {

    public final TextureMapView mapView;

    public TextureMapPermissionAction(TextureMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void accept(Boolean ready) {
        if (Boolean.TRUE.equals(ready) && !mapView.isDestroyed()) {
            mapView.onResume();
        }
    }
}
