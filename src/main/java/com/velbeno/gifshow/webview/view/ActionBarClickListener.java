/*
 * Turns an action bar button click into a JS event: onClick passes the click parameters' mOnClick
 * string to the stored JsEventCallback as the event name, with null as the extra data.
 */
package com.velbeno.gifshow.webview.view;

import com.kwai.robust.PatchProxy;

import yoda.params.ClickParams;

public class ActionBarClickListener implements WebViewActionBarManager.ButtonAction {
    public final WebViewActionBarManager manager;
    public final WebViewActionBarManager.JsEventCallback callback;
    public final ClickParams registrar;

    public ActionBarClickListener(WebViewActionBarManager manager, WebViewActionBarManager.JsEventCallback callback, ClickParams registrar) {
        this.manager = manager;
        this.callback = callback;
        this.registrar = registrar;
    }

    @Override
    public void onClick() {
        // When PatchProxy reports that it handled the call, the callback is not fired.
        if (PatchProxy.applyVoid(null, this, ActionBarClickListener.class, "1")) {
            return;
        }
        callback.onEvent(registrar.mOnClick, null);
    }
}
