/*
 * Getter and setter pair for a flag saying whether the web view is embedded.
 */
package yoda.webview;

public interface WebViewEmbeddable {

    boolean isWebViewEmbedded();

    void setWebViewEmbedded(boolean embedded);
}
