/*
 * Supplies both a chrome client and a view client for the web view.
 */
package yoda.webview;

import com.kwai.yoda.bridge.YodaWebChromeClient;
import com.kwai.yoda.bridge.YodaWebViewClient;

public interface WebClientProvider {

    YodaWebChromeClient getWebChromeClient();

    YodaWebViewClient getWebViewClient();
}
