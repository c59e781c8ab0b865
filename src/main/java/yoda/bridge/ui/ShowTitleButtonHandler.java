/*
 * Bridge handler that parses its param as ButtonParams and adds the button through
 * YodaTopBarHelper.addTitleButton for the calling web view.
 */
package yoda.bridge.ui;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import org.json.JSONException;

import yoda.bridge.YodaTopBarHelper;
import yoda.bridge.handler.YodaBridgeHandler;

public class ShowTitleButtonHandler extends YodaBridgeHandler {
    @SuppressLint({"CheckResult"})
    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String str, String str2, String str3, String str4) throws JSONException {
        if (PatchProxy.isSupport(ShowTitleButtonHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, str, str2, str3, str4}, this, ShowTitleButtonHandler.class, "1")) {
            return;
        }
        // str is the namespace, str2 the command, str3 the JSON param and str4 the callback id, in
        // the same order as the other handlers' handle overrides.
        subscribeResult(yodaBaseWebView, str, str2, str4, parseParams(yodaBaseWebView, str3, ButtonParams.class, buttonParams -> {
            YodaTopBarHelper.addTitleButton(yodaBaseWebView, buttonParams);
        }));
    }
}
