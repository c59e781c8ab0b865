/*
 * Gson-mapped callback message back to the web container, carrying the method name, an integer
 * result code, optional params and message, and the target.
 */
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

    /**
     * method starts as an empty string, and result is an int field that defaults to 0.
     */
    @com.google.gson.annotations.SerializedName("method")
    @kotlin.jvm.JvmField
    public String method = "";

    @com.google.gson.annotations.SerializedName("result")
    @kotlin.jvm.JvmField
    public int result;

    @com.google.gson.annotations.SerializedName("params")
    @kotlin.jvm.JvmField
    public Object params;

    @com.google.gson.annotations.SerializedName("message")
    @kotlin.jvm.JvmField
    public String message;

    @com.google.gson.annotations.SerializedName("to")
    @kotlin.jvm.JvmField
    public BridgeTarget target;
}
