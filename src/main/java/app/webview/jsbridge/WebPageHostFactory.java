package app.webview.jsbridge;

import plugin.Plugin2;

/**
 * Plugin that supplies the WebPageHost for a page.
 */
public interface WebPageHostFactory extends Plugin2 {

    WebPageHost getHost();
}
