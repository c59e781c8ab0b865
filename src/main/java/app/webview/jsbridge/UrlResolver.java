/*
 * Single-method interface that maps one string to another through resolve.
 */
package app.webview.jsbridge;

public interface UrlResolver {
    String resolve(String str);
}
