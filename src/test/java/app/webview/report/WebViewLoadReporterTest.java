package app.webview.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.analytics.WebViewSessionLogger;
import app.offline.model.OfflineRequestRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewLoadReporterTest {

    @Test
    public void fillPageInfoCountsMatchedPackagesAndJudgesBlankStages() {
        WebViewSessionLogger logger = new WebViewSessionLogger("report-session", false);
        OfflineRequestRecord matched = new OfflineRequestRecord();
        matched.url = "https://m.example.com/a.js";
        matched.hyId = "pkg";
        matched.hyVersion = 3;
        logger.resourceInfoModule().addRecord(matched);
        logger.resourceInfoModule().addRecord(new OfflineRequestRecord());
        long start = System.currentTimeMillis() - 5000;
        logger.getWebViewLoadModule().timeMap.put("start_load_time", start);
        logger.getWebViewLoadModule().timeMap.put("first_paint_time", start + 1500);

        WebViewLoadReporter.Companion.fillPageInfo(logger);

        PageInfoModule info = logger.getPageInfoModule();
        assertEquals(1, info.hyMatchCount);
        assertEquals(3, info.hyMatchInfo.get(0).version);
        // a first paint 1.5s in: blank for the first second only
        assertEquals(Boolean.TRUE, info.blank1s);
        assertEquals(Boolean.FALSE, info.blank2s);
        assertEquals(Boolean.FALSE, info.blank3s);
        assertNull(info.mainFrame);
    }
}
