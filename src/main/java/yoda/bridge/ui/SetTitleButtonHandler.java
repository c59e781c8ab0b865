/*
 * Bridge handler that parses its param as ButtonParams and passes the result to
 * YodaTopBarHelper.setTitle for the same web view.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import org.json.JSONException;

import yoda.bridge.YodaTopBarHelper;
import yoda.bridge.handler.YodaBridgeHandler;

public class SetTitleButtonHandler extends YodaBridgeHandler {
    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws JSONException {
        if (PatchProxy.isSupport(SetTitleButtonHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, SetTitleButtonHandler.class, "1")) {
            return;
        }
        // The lambda captures the web view, so each call builds its own consumer; subscribeResult
        // links the parsed stream to the callback id.
        subscribeResult(yodaBaseWebView, nameSpace, command, callback, parseParams(yodaBaseWebView, param, ButtonParams.class, buttonParams -> {
            YodaTopBarHelper.setTitle(yodaBaseWebView, buttonParams);
        }));
    }
}
