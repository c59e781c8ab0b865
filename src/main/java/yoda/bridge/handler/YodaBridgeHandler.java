package yoda.bridge.handler;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.json.JSONException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import json.JsonUtils;
import yoda.YodaResponse;
import yoda.bridge.error.ErrorCodeHelper;

/**
 * One command of a bridge namespace: handles the page's call and answers it under the page's
 * callback id with result 1 on success or the error code and message.
 */
public abstract class YodaBridgeHandler extends app.router3.BridgeRequestBase {
    public static final int RESULT_OK = 1;
    public static final int INVALID_PARAMS = 125007;

    public abstract void handle(YodaBaseWebView webView, String nameSpace, String command, String param, String callbackId)
            throws YodaException, JSONException;

    public void onSuccess(YodaBaseWebView webView, String nameSpace, String command, String callbackId) {
        YodaResponse response = new YodaResponse();
        response.mResult = RESULT_OK;
        onResponse(webView, response, nameSpace, command, null, callbackId);
    }

    public void onError(YodaBaseWebView webView, String nameSpace, String command, int code, String message, String callbackId) {
        YodaResponse response = new YodaResponse();
        response.mResult = code;
        response.mMessage = message;
        onResponse(webView, response, nameSpace, command, message, callbackId);
    }

    public void onResponse(YodaBaseWebView webView, YodaResponse response, String nameSpace, String command, String message, String callbackId) {
        if (webView != null) {
            webView.callBackToPage(callbackId, JsonUtils.toJson(response));
        }
    }

    /** Parses the page's params into type, then hands them to consumer on the main thread. */
    public <T> Observable<T> parseParams(YodaBaseWebView webView, String param, Class<T> type, Consumer<T> consumer) {
        return Observable.fromCallable(() -> {
            T params = JsonUtils.fromJson(param, type);
            if (params == null) {
                throw new YodaException(INVALID_PARAMS, "The Input is invalid: root params should be object.");
            }
            return params;
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(consumer);
    }

    /** Answers the call once observable completes, or with the error it fails with. */
    public void subscribeResult(YodaBaseWebView webView, String nameSpace, String command, String callbackId, Observable<?> observable) {
        observable.subscribe(value -> {
        }, error -> onError(webView, nameSpace, command, ErrorCodeHelper.getErrorCode(error), error.getMessage(), callbackId),
                () -> onSuccess(webView, nameSpace, command, callbackId));
    }
}
