/*
 * Error handler for the page's HTTP request stream. It logs the throwable's message under the tag
 * "JsInjectHost" and then answers the request's callback with a DownloadDispatcher2.
 */
package app.webview.jsbridge;

import bridgemodel.HttpRequestParams;
import bridge.BridgeLogger;
import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Objects;

public final class HttpErrorConsumer implements io.reactivex.functions.Consumer {

    public final JsBridgeHost.HttpRequestHandler owner;
    public final HttpRequestParams request;

    public HttpErrorConsumer(JsBridgeHost.HttpRequestHandler outer, HttpRequestParams callbackData) {
        this.owner = outer;
        this.request = callbackData;
    }


    @Override
    public final void accept(Object error) {
        BridgeResponder outer = owner;
        HttpRequestParams callbackData = request;
        Throwable e = (Throwable) error;
        Objects.requireNonNull(outer);
        BridgeLogger.get().log("JsInjectHost", "httpRequest:" + e.getMessage());
        // An exception of this type passes on its own error code and message; any other Throwable
        // becomes code 412 with the network_failed_tip string.
        if (e instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) e;
            outer.sendCallback(callbackData.mCallback, new DownloadDispatcher2(kwaiException.getErrorCode(), kwaiException.getMessage()));
        }else {
            outer.sendCallback(callbackData.mCallback, new DownloadDispatcher2(412, R.string.network_failed_tip));
        }
    }

}
