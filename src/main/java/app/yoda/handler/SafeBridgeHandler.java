/*
 * Adapts a pluggable Invoker into a bridge handler. It forwards the call only when the web view is
 * non-null and a delegate is set. Any exception from the delegate is turned into a YodaException
 * with code 125002 and the original message.
 */
package app.yoda.handler;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.json.JSONException;

import yodabridge.YodaBridgeHandler;

public class SafeBridgeHandler extends YodaBridgeHandler {

    /**
     * Public and mutable; while it is null, handle returns without doing anything.
     */
    public Invoker delegate;

    public SafeBridgeHandler(Invoker delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handle(YodaBaseWebView yodaBaseWebView, String sessionId, String hostName, String params, String callback) throws YodaException, JSONException {
        if (PatchProxy.isSupport(SafeBridgeHandler.class) && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, sessionId, hostName, params, callback}, this, SafeBridgeHandler.class, "1")) {
            return;
        }
        try {
            // instanceof is false for null, so a null web view returns quietly, without calling
            // the delegate or sending a reply.
            if (!(yodaBaseWebView instanceof YodaBaseWebView)) {
                return;
            }
            if (delegate != null) {
                delegate.invoke(yodaBaseWebView, sessionId, hostName, params, callback);
            }
        } catch (Exception e) {
            // A YodaException or JSONException thrown by the delegate is also caught and rewrapped
            // here. The cause is not attached, and only its message, which may be null, is kept.
            throw new YodaException(125002, e.getMessage());
        }
    }

    public interface Invoker {
        void invoke(YodaBaseWebView yodaBaseWebView, String sessionId, String hostName, String params, String callback) throws Exception;
    }
}
