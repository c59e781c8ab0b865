/*
 * Holds one JS bridge call: the type, action, params and callback strings as passed in, with the
 * constructor setting container to "yoda".
 */
package app.webview.bridge;

/**
 * JsBridge Params
 */
public class BridgeParams {

    @kotlin.jvm.JvmField
    public String type;

    @kotlin.jvm.JvmField
    public String action;

    @kotlin.jvm.JvmField
    public String params;

    @kotlin.jvm.JvmField
    public String callback;

    @kotlin.jvm.JvmField
    public String container;

    public BridgeParams(String type, String action, String params, String callback) {
        this.type = type;
        this.action = action;
        this.params = params;
        this.callback = callback;
        this.container = "yoda";
    }
}
