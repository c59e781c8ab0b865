/*
 * Error handler for the location request stream. Whatever the Throwable, it answers the request's
 * callback with a LocationResult of code 412 that carries the captured LocationResult.Data as it
 * stands. The error itself is neither logged nor passed to the page.
 */
package app.webview.jsbridge;

import bridgemodel.LocationResult;
import bridgeparams.LocationParams;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;

import java.util.Objects;

public final class LocationErrorConsumer implements io.reactivex.functions.Consumer {

    public final JsBridgeHost.LocationHandler owner;
    public final LocationParams request;
    public final LocationResult.Data locationResult;

    public LocationErrorConsumer(JsBridgeHost.LocationHandler outer, LocationParams callbackData, LocationResult.Data locationResult) {
        this.owner = outer;
        this.request = callbackData;
        this.locationResult = locationResult;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        BridgeResponder handler = owner;
        LocationParams params = request;
        LocationResult.Data data = locationResult;
        Objects.requireNonNull(handler);
        handler.sendCallback(params.mCallback, new LocationResult(412, data));
    }
}
