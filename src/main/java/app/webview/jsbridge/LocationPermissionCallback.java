/*
 * Answers a page's location-permission request once the permission flow reports back. A granted
 * PermissionResult sends SimpleResult(1) to the callback in the request parameters, and a denied
 * one sends SimpleResult(401). The owner serves as the BridgeResponder, and each onResult call
 * sends exactly one callback.
 */
package app.webview.jsbridge;

import bridgemodel.LocationPermissionParams;
import bridgeresult.SimpleResult;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;
import locationapi.PermissionCallback;
import locationcore.PermissionResult;

import java.util.Objects;

public final class LocationPermissionCallback implements PermissionCallback {

    public final JsBridgeHost.LocationPermissionHandler owner;
    public final LocationPermissionParams callback;

    public LocationPermissionCallback(JsBridgeHost.LocationPermissionHandler outer, LocationPermissionParams callback) {
        this.owner = outer;
        this.callback = callback;
    }

    @Override
    public final void onResult(PermissionResult permissionResult) {
        BridgeResponder handler = owner;
        LocationPermissionParams params = callback;
        Objects.requireNonNull(handler);
        if (permissionResult.granted) {
            handler.sendCallback(params.mCallback, new SimpleResult(1));//ok
        } else {
            handler.sendCallback(params.mCallback, new SimpleResult(401));//permission denied
        }
    }
}
