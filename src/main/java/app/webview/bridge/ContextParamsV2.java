/*
 * Same shape as ContextParams: it copies a YodaBridgeContext's type, action and params, plus a
 * callback, into BridgeParams.
 */
package app.webview.bridge;

import context.YodaBridgeContext;

public final class ContextParamsV2 extends BridgeParams {

    public ContextParamsV2(YodaBridgeContext context, String callback) {
        this(context.type, context.action, context.params, callback);
    }

    public ContextParamsV2(String type, String action, String params, String callback) {
        super(type, action, params, callback);
    }
}
