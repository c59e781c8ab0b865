package app.webview.bridge;

/**
 * JsBridge Params
 */
public class BridgeParams {

    @hf3.d_2
    public String type;

    @hf3.d_2
    public String action;

    @hf3.d_2
    public String params;

    @hf3.d_2
    public String callback;

    @hf3.d_2
    public String container;

    /**
     * callback may be null, as ExtendedParams passes it.
     */
    public BridgeParams(String type, String action, String params, String callback) {
        this.type = type;
        this.action = action;
        this.params = params;
        this.callback = callback;
        this.container = "yoda";
    }
}
