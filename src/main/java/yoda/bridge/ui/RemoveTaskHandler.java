/*
 * Counterpart of AddTaskHandler for removal. It parses the JSON param into DismissParams and
 * queues a RemoveTaskRunnable on PanelHolderProvider, which dismisses through the web view's task
 * holder and answers the callback.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.json.JSONException;

import panel.PanelHolderProvider;

import yoda.bridge.handler.YodaBridgeHandler;
import yoda.params.DismissParams;
import json.JsonUtils;
import logging.Logger2;

public class RemoveTaskHandler extends YodaBridgeHandler {
    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws YodaException, JSONException {
        if (PatchProxy.isSupport(RemoveTaskHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, RemoveTaskHandler.class, "1")) {
            return;
        }
        DismissParams dismissParams = null;
        try {
            dismissParams = JsonUtils.fromJson(param, DismissParams.class);
        } catch (Exception e) {
            // Parse errors are only logged, so they fall through to the null check below.
            Logger2.log(RemoveTaskHandler.class.getSimpleName(), e.getMessage());
        }
        // A failed parse and a null result both fail synchronously with 125007, and nothing is
        // queued.
        if (dismissParams == null) {
            throw new YodaException(125007, "The Input is invalid: root params should be object.");
        }
        PanelHolderProvider.execute(new RemoveTaskRunnable(this, yodaBaseWebView, dismissParams, nameSpace, command, callback));
    }
}
