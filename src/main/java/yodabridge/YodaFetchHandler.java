package yodabridge;

import com.kwai.yoda.bridge.YodaBaseWebView;

import dialogmodel.BridgeResult;
import yoda.YodaResponse;
import yodaresponse.BridgeResponder;

/**
 * A web bridge command (namespace.command) that works out its result at once: the page's call is
 * answered with what invoke returns.
 */
public abstract class YodaFetchHandler extends YodaBridgeHandler {

    public abstract YodaResponse invoke(YodaBaseWebView webView, String params);

    /** The result of invoke for the params, worked out when subscribed. */
    public io.reactivex.Observable<YodaResponse> fetch(YodaBaseWebView webView, String params) {
        return io.reactivex.Observable.fromCallable(() -> invoke(webView, params));
    }

    public abstract String getCommand();

    public abstract String getNamespace();

    @Override
    public void handle(YodaBaseWebView webView, String sessionId, String hostName, String params, String callback) {
        YodaResponse response = invoke(webView, params);
        BridgeResponder.respond(webView, callback, new BridgeResult(response.mResult, response.mMessage, null),
                callbackId, sessionId, hostName);
    }
}
