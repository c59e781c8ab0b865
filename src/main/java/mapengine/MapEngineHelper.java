package mapengine;

import android.content.Context;

import io.reactivex.Observable;
import map.overlay.MapController;
import plugin.PluginManager;

/**
 * Gets the map engine ready through the map plugin.
 */
public final class MapEngineHelper {

    private MapEngineHelper() {
    }

    /** Emits true once the map SDK is initialised; an init failure is emitted as an error. */
    public static Observable<Boolean> ensureMapReady(Context context) {
        return ((MapController) PluginManager.get(-115370941)).prepare(context);
    }
}
