/*
 * Bridge handler that parses its param into LoadingParams and applies it to the web view through
 * ShowLoadingConsumer.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import yoda.bridge.handler.YodaBridgeHandler;
import yoda.params.LoadingParams;

public final class ShowLoadingHandler extends YodaBridgeHandler {

    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws YodaException, JSONException {
        if (PatchProxy.isSupport(ShowLoadingHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, ShowLoadingHandler.class, "1")) {
            return;
        }
        // All four strings are checked for null first, so a missing one throws before parsing.
        Intrinsics.checkParameterIsNotNull(nameSpace, "nameSpace");
        Intrinsics.checkParameterIsNotNull(command, "command");
        Intrinsics.checkParameterIsNotNull(param, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callbackId");
        // parseParams receives the class and the consumer, and subscribeResult links the stream to
        // the callback id.
        subscribeResult(yodaBaseWebView, nameSpace, command, callback, parseParams(yodaBaseWebView, param, LoadingParams.class, new ShowLoadingConsumer<>(yodaBaseWebView)));
    }
}
