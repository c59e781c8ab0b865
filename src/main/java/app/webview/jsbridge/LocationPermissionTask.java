/*
 * Callable that returns, as a boxed Boolean, whether the owner's outer activity holds location
 * permission. Only when it does, it first calls LocationManager.requestLocation with three fixed
 * strings. Without permission no request is started and false is returned.
 */
package app.webview.jsbridge;

import com.velbeno.gifshow.webview.bridge.JsBridgeHost;
import locationcore.LocationManager;
import permission.PermissionUtils;

import java.util.concurrent.Callable;

public final class LocationPermissionTask implements Callable {
    public final JsBridgeHost.LocationHandler owner;

    public LocationPermissionTask(JsBridgeHost.LocationHandler outer) {
        this.owner = outer;
    }

    @Override
    public final Object call() {
        boolean granted = PermissionUtils.hasLocationPermission(owner.outer.activity);
        if (granted) {
            LocationManager.requestLocation(
                    "default",
                    "yoda_request_location",
                    "YodaH5"
            );
        }
        return granted;
    }

}
