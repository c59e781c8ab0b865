package app.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.analytics.WebViewSessionLogger;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewSessionTest {

    @Test
    public void sessionRegistersAndLogsLoadEventsOfItsWebView() {
        WebViewSession session = new WebViewSession();
        assertSame(session, SessionHub.sessions.get(session.getSessionId()));

        YodaBaseWebView webView = new YodaBaseWebView(RuntimeEnvironment.getApplication());
        webView.setContainerSession(session);
        WebViewSessionLogger logger = webView.getSessionLogger();
        logger.setWebViewUrlInfo("https://m.example.com/page", "https://m.example.com/page");
        logger.postLoadEvent("created");
        logger.postLoadEvent("load_error");

        assertTrue(logger.getWebViewLoadModule().timeMap.containsKey("created_time"));
        assertEquals("https://m.example.com/page", logger.getPageInfoModule().loadUrl);
        // the web view is not on screen when the error comes
        assertEquals(Boolean.FALSE, logger.getPageInfoModule().errorWebViewForeground);

        session.endSession("close");
        assertEquals("close", logger.getPageInfoModule().endAction);
    }
}
