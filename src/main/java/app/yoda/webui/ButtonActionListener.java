/*
 * Routes action bar button events into the Yoda web view held by a YodaActionBarController. A page
 * action is handed to YodaBehaviorHelper as a title bar click, and any other non-empty string is
 * run as script in the page. Events are dropped when the controller's view is not a
 * YodaBaseWebView.
 */
package app.yoda.webui;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;
import com.velbeno.gifshow.webview.view.WebViewActionBarManager;
import com.velbeno.gifshow.webview.yoda.YodaActionBarController;

import util.StringUtils;
import yoda.bridge.YodaBehaviorHelper;

public final class ButtonActionListener implements WebViewActionBarManager.JsEventCallback {

    @Override
    public final void onEvent(String str, Object obj) {
        YodaActionBarController controller = this.host;
        if (controller.container.view instanceof YodaBaseWebView) {
            // Page actions go to Yoda, any other non-empty value runs as script
            Object apply = PatchProxy.applyOneRefs(str, controller, YodaActionBarController.class, "7");
            // Without a PatchProxy answer, only "close", "backOrClose" and "none" count as page
            // actions. For example, "history.back()" falls through to evaluateJavascript, while an
            // empty string does nothing.
            if (apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : "close".equals(str) || "backOrClose".equals(str) || "none".equals(str)) {
                ButtonParams buttonParams = new ButtonParams();
                buttonParams.mPageAction = str;
                YodaBehaviorHelper.onTitleBarClicked((YodaBaseWebView) this.host.container.view, buttonParams);
            } else if (!StringUtils.isEmpty(str)) {
                ((YodaBaseWebView) this.host.container.view).evaluateJavascript(str);
            }
        }
    }

    public ButtonActionListener(YodaActionBarController controller) {
        this.host = controller;
    }

    public final YodaActionBarController host;
}
