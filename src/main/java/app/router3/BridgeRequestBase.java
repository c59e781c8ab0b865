package app.router3;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import io.reactivex.Observable;
import router.RouterRequest;

/** Base of the functions that a web page calls through the bridge, by namespace and command. */
public abstract class BridgeRequestBase {

    /** Whether the command can still answer; commands live as long as the process that registered them. */
    public boolean isAlive() {
        return true;
    }

    /**
     * Runs the command on a request and gives its output. Commands that answer through the page's
     * callback (the Yoda handlers) or at once (fetch handlers) take no requests this way and fail
     * the request.
     */
    public Observable<Object> process(YodaBaseWebView webView, RouterRequest request) {
        return Observable.error(new YodaException(125004, "command " + getClass().getName() + " does not process requests"));
    }
}
