/*
 * Handles a bridge command by parsing its JSON param into RefreshParams and queuing an
 * AddTaskRunnable on PanelHolderProvider. That runnable refreshes the web view's task holder and
 * answers the callback id with success or an error. Invalid input fails synchronously with code
 * 125007, before anything is queued.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.json.JSONException;

import panel.PanelHolderProvider;

import yoda.bridge.handler.YodaBridgeHandler;
import yoda.params.RefreshParams;
import json.JsonUtils;
import logging.Logger2;

public class AddTaskHandler extends YodaBridgeHandler {
    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws YodaException, JSONException {
        if (PatchProxy.isSupport(AddTaskHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, AddTaskHandler.class, "1")) {
            return;
        }
        RefreshParams refreshParams = null;
        try {
            refreshParams = JsonUtils.fromJson(param, RefreshParams.class);
        } catch (Exception e) {
            Logger2.log(AddTaskHandler.class.getSimpleName(), e.getMessage());
        }
        // A parse exception above is only logged, so a malformed param and one that parses to null
        // both end here with the same 125007 error.
        if (refreshParams == null) {
            throw new YodaException(125007, "The Input is invalid: root params should be object.");
        }
        PanelHolderProvider.execute(new AddTaskRunnable(this, yodaBaseWebView, refreshParams, nameSpace, command, callback));
    }
}
