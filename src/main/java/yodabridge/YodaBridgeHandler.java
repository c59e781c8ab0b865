package yodabridge;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.json.JSONException;

import dialogmodel.BridgeResult;
import yodaresponse.BridgeResponder;

/**
 * A web bridge command: handles one call of the page (its JSON params) and answers the page's
 * callback with a success or an error result.
 */
public abstract class YodaBridgeHandler extends app.router3.BridgeRequestBase {
    /** Id of the call being answered, when the bridge gives one. */
    public String callbackId;

    public abstract void handle(YodaBaseWebView webView, String sessionId, String hostName, String params, String callback) throws YodaException, JSONException;

    public void sendSuccessResult(YodaBaseWebView webView, String sessionId, String hostName, String callback) {
        BridgeResponder.respond(webView, callback, new BridgeResult(1, "", null), callbackId, sessionId, hostName);
    }

    /** Answers the page's callback with the response's result; message, when given, replaces its message. */
    public void sendResult(YodaBaseWebView webView, yoda.YodaResponse response, String sessionId, String hostName, String message, String callback) {
        BridgeResponder.respond(webView, callback, new BridgeResult(response.mResult, message != null ? message : response.mMessage, null), callbackId, sessionId, hostName);
    }

    public void sendErrorResult(YodaBaseWebView webView, String sessionId, String hostName, int code, String message, String callback) {
        BridgeResponder.respond(webView, callback, new BridgeResult(code, message, null), callbackId, sessionId, hostName);
    }
}
