/*
 * Turns a Boolean permission outcome into the location reply for the page. False sends code 401.
 * True reads LocationManager's last location: if there is none it sends code 412, otherwise it
 * copies the latitude and longitude into the captured data and sends code 1. Each call sends one
 * callback to the request's mCallback.
 */
package app.webview.jsbridge;

import bridgemodel.LocationResult;
import bridgeparams.LocationParams;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;
import locationcore.LocationManager;
import locationmodel.LocationInfo;

import java.util.Objects;

public final class LocationResultConsumer implements io.reactivex.functions.Consumer {

    public final JsBridgeHost.LocationHandler owner;
    public final LocationParams request;
    public final LocationResult.Data locationResult;

    public LocationResultConsumer(JsBridgeHost.LocationHandler outer, LocationParams callbackData, LocationResult.Data locationResult) {
        this.owner = outer;
        this.request = callbackData;
        this.locationResult = locationResult;
    }
    @Override
    public final void accept(Object obj) {
        // The item is unboxed at the check below, so the stream must emit a non-null Boolean.
        Boolean granted = (Boolean) obj;
        BridgeResponder handler = owner;
        LocationParams params = request;
        LocationResult.Data data = locationResult;
        Objects.requireNonNull(handler);
        if (!granted) {
            handler.sendCallback(params.mCallback, new LocationResult(401, data));
        } else {
            LocationInfo location = LocationManager.getLastLocation();
            if (location == null) {
                handler.sendCallback(params.mCallback, new LocationResult(412, data));
            } else {
                data.mLatitude = location.mLatitude;
                data.mLongitude = location.mLongitude;
                handler.sendCallback(params.mCallback, new LocationResult(1, data));
            }
        }
    }
}
