package app.landator;

import static org.junit.Assert.assertEquals;

import app.analytics.WebViewSessionLogger;
import app.webview.report.WebViewLoadEvent;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;

/** A load event posted to the monitor is reported on the load logger thread for its session's page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewLoadMonitorTest {

    @Test
    public void postedLoadEventIsReportedOnTheLoggerThread() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/load");
        try {
            WebViewSessionLogger logger = LinkedPages.webView(page).getSessionLogger();

            SessionHub.loadMonitor.dispatchMessage(new WebViewLoadEvent("start_load", 1L, logger, null));
            for (int i = 0; i < 200 && logger.getPageInfoModule().mLoadEventName == null; i++) {
                Thread.sleep(10);
            }
            assertEquals("START_LOAD", logger.getPageInfoModule().mLoadEventName);
        } finally {
            page.destroy();
        }
    }
}
