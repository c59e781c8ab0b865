package bridgeapi;

import android.app.Activity;

import app.bridge3.BridgeModule;
import bridge.context.BridgeContext;

/**
 * The common bridge module's client log call: a page's log event (JSON) reported for the page.
 */
public interface CommonBridge extends BridgeModule {
    void setClientLog(BridgeContext session, Activity activity, String uelString);
}
