package app.webview.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.WebViewSessionLogger;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import testing.ImBridgeCalls;
import testing.LinkedPages;

/** A page that stays blank past its first second is reported so when it finishes loading, to the event log. */
@RunWith(RobolectricTestRunner.class)
public class WebViewLoadReporterTest {

    @Test
    public void finishedPageIsReportedBlankForItsFirstSecond() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/blank");
        try {
            YodaBaseWebView webView = LinkedPages.webView(page);
            WebViewSessionLogger logger = webView.getSessionLogger();
            webView.getYodaWebViewClient().onPageStarted(webView, "https://shop.example.com/blank", null);
            // The page stays blank past its first second from the recorded start.
            ImBridgeCalls.waitFor(() -> System.currentTimeMillis() - logger.getWebViewLoadModule().getTimeStampMap()
                    .getOrDefault("start_load_time", Long.MAX_VALUE) > 1000);
            webView.getYodaWebViewClient().onPageFinished(webView, "https://shop.example.com/blank");
            // The page info gets its event name before the report goes to the event log.
            ImBridgeCalls.waitFor(() -> "DID_END_LOAD".equals(logger.getPageInfoModule().mLoadEventName)
                    && ShadowLog.getLogsForTag("EventReporter").stream()
                    .anyMatch(item -> item.msg.startsWith("custom YodaSDK.hybrid_load_stat_event ")));

            PageInfoModule info = logger.getPageInfoModule();
            assertEquals("DID_END_LOAD", info.mLoadEventName);
            // no first paint 1.1s after the start: the first second was blank; no offline package served the page
            assertEquals(Boolean.TRUE, info.blank1s);
            assertEquals(0, info.hyMatchCount);
            assertTrue(ShadowLog.getLogsForTag("EventReporter").stream()
                    .anyMatch(item -> item.msg.startsWith("custom YodaSDK.hybrid_load_stat_event ")));
        } finally {
            page.destroy();
        }
    }
}
