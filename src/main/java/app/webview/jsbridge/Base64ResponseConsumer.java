/*
 * Turns a successful retrofit2 response into the reply for an HTTP request made by the page. The
 * body, HTTP status code and headers go into HttpResponseResult.Data, which is sent with result 1
 * and an empty message to the callback named in the request parameters. The emitted item is cast
 * to Response and its body to String, so the stream must emit responses with String bodies.
 */
package app.webview.jsbridge;

import android.util.Base64;

import bridgemodel.HttpRequestParams;
import bridgemodel.HttpResponseResult;
import com.google.gson.Gson;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;

import java.util.Objects;

public final class Base64ResponseConsumer implements io.reactivex.functions.Consumer {

    public final JsBridgeHost.HttpRequestHandler owner;
    public final HttpRequestParams request;

    public Base64ResponseConsumer(JsBridgeHost.HttpRequestHandler outer, HttpRequestParams callbackData) {
        this.owner = outer;
        this.request = callbackData;
    }


    @Override
    public final void accept(Object it) {
        BridgeResponder outer = owner;
        HttpRequestParams requestParams= request;
        retrofit2.Response response = (retrofit2.Response)it;
        Objects.requireNonNull(outer);
        HttpResponseResult.Data responseData = new HttpResponseResult.Data();
        // A null body is passed on as null; with mNeedBase64 the body is encoded from default-charset
        // bytes, flag 0 meaning Base64.DEFAULT with line breaks.
        responseData.mBody =
                requestParams.mNeedBase64 && response.body() != null ?
                        Base64.encodeToString(((String) response.body()).getBytes(), 0)
                        : (String) response.body()
        ;
        responseData.mStatus = response.raw().code();
        // toMultimap keeps each header name with a list of its values, so repeated headers survive
        // as JSON arrays, for example {"set-cookie":["a","b"]}.
        responseData.mHeader = new Gson().toJsonTree(response.raw().headers().toMultimap()).getAsJsonObject();
        HttpResponseResult callbackData = new HttpResponseResult(1, "", responseData);
        outer.sendCallback(requestParams.mCallback, callbackData);
    }

}
