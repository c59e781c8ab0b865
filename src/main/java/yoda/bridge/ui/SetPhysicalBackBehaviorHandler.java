/*
 * Sets the launch model's physical back behavior from the behavior field of the JSON param, then
 * reports success.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import org.json.JSONException;
import org.json.JSONObject;

import yoda.bridge.handler.YodaBridgeHandler;

public class SetPhysicalBackBehaviorHandler extends YodaBridgeHandler {
    @Override
    public void handle(YodaBaseWebView view, String nameSpace, String command, String param, String callback) throws JSONException {
        if (PatchProxy.isSupport(SetPhysicalBackBehaviorHandler.class)
                && PatchProxy.applyVoid(new Object[]{view, nameSpace, command, param, callback}, this, SetPhysicalBackBehaviorHandler.class, "1")) {
            return;
        }
        // With no view or no launch model the setting is skipped, but success is still reported.
        if (!(view == null || view.getLaunchModel() == null)) {
            // Malformed JSON throws JSONException out of handle before onSuccess is reached; a
            // missing behavior key gives an empty string from optString.
            JSONObject jsonParam = new JSONObject(param);
            view.getLaunchModel().setPhysicalBackBehavior(jsonParam.optString("behavior"), 70);
        }
        onSuccess(view, nameSpace, command, callback);
    }
}
