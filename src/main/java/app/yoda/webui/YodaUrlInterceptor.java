/*
 * Static URL check for YodaPageClient that always returns false, so no URL is intercepted whatever
 * handler, web view or string is given.
 */
package app.yoda.webui;

import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.webview.yoda.YodaPageClient;

public final class YodaUrlInterceptor {

    public static boolean shouldInterceptUrl(YodaPageClient.UrlHandler handler, WebView webView, String str) {
        return false;
    }
}
