package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.deeplink.UriIntentFactory;
import app.webview.jsbridge.WebViewJsBridgeHost;
import service.ServiceLocator;

/** A web page opened as the app opens one: its link through the app's UriIntentFactory, shown by the web screen. */
public final class LinkedPages {
    private LinkedPages() {
    }

    public static ActivityController<KwaiWebViewActivity> open(String link) {
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(link));
        assertEquals(KwaiWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(KwaiWebViewActivity.class, intent).setup();
    }

    /** The page's own web view (the one the app's registered web view factory made for the screen). */
    public static YodaBaseWebView webView(ActivityController<KwaiWebViewActivity> page) {
        return (YodaBaseWebView) page.get().getWebViewFragment().getWebView();
    }

    /** The legacy "Kwai" interface the web view hands the page's script. */
    public static WebViewJsBridgeHost kwai(ActivityController<KwaiWebViewActivity> page) {
        return (WebViewJsBridgeHost) shadowOf(webView(page).getEngine()).getJavascriptInterface("Kwai");
    }
}
