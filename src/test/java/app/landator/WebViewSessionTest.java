package app.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.analytics.WebViewSessionLogger;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;

/** The session of a page that the app opens by link logs the page's load error and ends when the page closes. */
@RunWith(RobolectricTestRunner.class)
public class WebViewSessionTest {

    @Test
    public void aLinkedPagesSessionLogsItsLoadErrorAndEndsWithThePage() {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/session");
        YodaBaseWebView webView = LinkedPages.webView(page);
        WebViewSession session = webView.getContainerSession();
        assertSame(session, SessionHub.sessions.get(session.getSessionId()));
        WebViewSessionLogger logger = session.getSessionLogger();

        // the engine tells the page that its load failed
        WebView engine = webView.getEngine();
        shadowOf(engine).getWebViewClient().onReceivedError(engine, -2, "host lookup", "https://shop.example.com/session");
        assertTrue(logger.getWebViewLoadModule().timeMap.containsKey("load_error_time"));

        page.pause().stop().destroy();
        assertTrue(session.ended);
        assertEquals("destroy", logger.getPageInfoModule().endAction);
    }
}
