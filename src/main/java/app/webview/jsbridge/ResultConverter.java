/*
 * Converts a value and a string into a BridgeResult of the same type.
 */
package app.webview.jsbridge;

public interface ResultConverter<T> {

    dialogmodel.BridgeResult<T> convert(T t, String str);
}
