package app.webview.bridge;

/**
 * JsBridge Responder
 */
public abstract class BridgeResponder {

    /**
     * 执行接口
     *
     * @param params 上下文
     */
    public abstract void handle(BridgeParams params);
}
