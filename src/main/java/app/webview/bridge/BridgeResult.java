package app.webview.bridge;

/**
 * JsBridge Yoda Result
 * <p>
 * Yoda容器内自定义回调协议
 * <p>
 * - params
 * - result
 * - method
 * - to
 */
public final class BridgeResult {

    @xe.c_2("method")
    @hf3.d_2
    public String method = "";

    @xe.c_2("result")
    @hf3.d_2
    public int result;

    @xe.c_2("params")
    @hf3.d_2
    public Object params;

    @xe.c_2("message")
    @hf3.d_2
    public String message;

    @xe.c_2("to")
    @hf3.d_2
    public BridgeTarget target;
}
