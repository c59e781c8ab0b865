package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PackDownloadLoggerTest {

    private static List<String> reports() {
        return ShadowLog.getLogsForTag("EventLogger").stream()
                .map(item -> item.msg)
                .filter(msg -> msg.startsWith("custom eve_pkg_download_status"))
                .collect(Collectors.toList());
    }

    @Test
    public void statusWithZeroRatioIsDroppedAndOthersAreReportedWithFullRatio() {
        ShadowLog.clear();
        PackDownloadLogger logger = new PackDownloadLogger(Collections.singletonMap("404", 0f));

        logger.logDownload("t1", true, "2", 404, "m", 5L, 10L, 1, "gone");
        assertEquals(0, reports().size());

        logger.logDownload("t2", false, "3", 200, "m", 7L, 20L, 0, null);
        List<String> sent = reports();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"taskId\":\"t2\"") && sent.get(0).contains("\"type\":\"full\"")
                && sent.get(0).contains("\"ratio\":1.0"));
    }
}
