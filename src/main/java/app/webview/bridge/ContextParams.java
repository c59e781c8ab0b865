/*
 * BridgeParams built from a callback plus type, action and params, taken either from a
 * YodaBridgeContext or passed as strings directly.
 */
package app.webview.bridge;

import context.YodaBridgeContext;

public final class ContextParams extends BridgeParams {

    /**
     * A null context throws NullPointerException when its fields are read.
     */
    public ContextParams(YodaBridgeContext context, String callback) {
        this(context.type, context.action, context.params, callback);
    }

    public ContextParams(String type, String action, String params, String callback) {
        super(type, action, params, callback);
    }
}
