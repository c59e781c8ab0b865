package app.webview.jsbridge;

/**
 * Wraps a value and a string into a BridgeResult.
 */
public interface ResultConverter<T> {

    com.velbeno.gifshow.webview.yoda.BridgeResult<T> convert(T t, String str);
}
