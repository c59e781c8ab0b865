/*
 * Bridge handler that parses its param as BackBehaviorParams and hands the result to a
 * BackBehaviorConsumer bound to the same web view, which sets that view's slide behavior.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import yoda.bridge.handler.YodaBridgeHandler;
import yoda.params.BackBehaviorParams;

public final class BackBehaviorHandler extends YodaBridgeHandler {

    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws JSONException {
        if (PatchProxy.isSupport(BackBehaviorHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, BackBehaviorHandler.class, "1")) {
            return;
        }
        // Each string argument must be non-null; Intrinsics throws before any parsing or
        // subscription starts.
        Intrinsics.checkParameterIsNotNull(nameSpace, "nameSpace");
        Intrinsics.checkParameterIsNotNull(command, "command");
        Intrinsics.checkParameterIsNotNull(param, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callbackId");
        // parseParams receives the target class and the consumer, and subscribeResult ties the
        // resulting stream to the callback id.
        subscribeResult(yodaBaseWebView, nameSpace, command, callback, parseParams(yodaBaseWebView, param, BackBehaviorParams.class, new BackBehaviorConsumer<>(yodaBaseWebView)));
    }
}
