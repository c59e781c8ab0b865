/*
 * Bridge handler that passes its raw param string to HideLoadingConsumer without JSON parsing. It
 * builds the stream itself: it uses the Observable a PatchProxy hook supplies if there is one, and
 * otherwise a RawParamsOnSubscribe source. subscribeResult then links the stream to the callback
 * id.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import yoda.bridge.handler.RawParamsOnSubscribe;
import yoda.bridge.handler.YodaBridgeHandler;

public final class HideLoadingHandler extends YodaBridgeHandler {

    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String param, String callback) throws YodaException, JSONException {
        if (PatchProxy.isSupport(HideLoadingHandler.class)
                && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, param, callback}, this, HideLoadingHandler.class, "1")) {
            return;
        }
        // All four strings must be non-null before the stream is built.
        Intrinsics.checkParameterIsNotNull(nameSpace, "nameSpace");
        Intrinsics.checkParameterIsNotNull(command, "command");
        Intrinsics.checkParameterIsNotNull(param, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callbackId");
        HideLoadingConsumer consumer = new HideLoadingConsumer<>(yodaBaseWebView);
        // The consumer receives the params as a plain string
        Object proxyResult = PatchProxy.applyTwoRefs(param, consumer, this, YodaBridgeHandler.class, "7");
        // When no patch answered, PatchProxy returns the PatchProxyResult.class sentinel. In that
        // case the RawParamsOnSubscribe source is subscribed on the Android main thread and its
        // results are observed on the io scheduler.
        subscribeResult(yodaBaseWebView, nameSpace, command, callback,
                proxyResult != PatchProxyResult.class ? (Observable) proxyResult
                        : Observable.create(new RawParamsOnSubscribe(this, param, consumer))
                        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .observeOn(io.reactivex.schedulers.Schedulers.io()));
    }
}
