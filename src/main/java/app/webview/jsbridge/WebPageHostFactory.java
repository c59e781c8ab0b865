/*
 * Plugin interface that supplies a WebPageHost through getHost.
 */
package app.webview.jsbridge;

import plugin.Plugin;

public interface WebPageHostFactory extends Plugin {

    WebPageHost getHost();
}
