/*
 * Bridge handler that parses its param as ToastParams and applies it through ShowToastConsumer.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import org.json.JSONException;

import yoda.bridge.handler.YodaBridgeHandler;
import yoda.params.ToastParams;

public class ShowToastHandler extends YodaBridgeHandler {
    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws JSONException {
        if (PatchProxy.isSupport(ShowToastHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, ShowToastHandler.class, "1")) {
            return;
        }
        // subscribeResult ties the parsed stream, with ShowToastConsumer applied, to the callback
        // id.
        subscribeResult(yodaBaseWebView, nameSpace, command, callback, parseParams(yodaBaseWebView, param, ToastParams.class, new ShowToastConsumer(yodaBaseWebView)));
    }
}
