package stats;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AntispamReporterTest {

    @Test
    public void aReportIsLoggedAsAnAntispamMetricWithItsParamsAsJson() throws InterruptedException {
        AntispamReporter.report(Collections.singletonMap(AntispamReporter.TYPE_KEY, "face"), "face_verify", 0.5f);
        String logged = null;
        for (int i = 0; i < 100 && logged == null; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
                if (item.msg.startsWith("custom face_verify")) {
                    logged = item.msg;
                }
            }
            Thread.sleep(20);
        }
        assertEquals("custom face_verify antispam/ARCH_BASE: {\"type\":\"face\"}", logged);
    }
}
