package stats;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionTimerTest {

    @Test
    public void reportSendsAnAntispamMetricWithTheLoadTimeAndType() throws Exception {
        new FaceRecognitionTimer().report(2, "liveness");
        String logged = null;
        for (int i = 0; i < 100 && logged == null; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg.startsWith("custom FACE_RECOGNITION_LOAD")) {
                    logged = item.msg;
                }
            }
            Thread.sleep(20);
        }
        assertTrue(logged, logged.startsWith("custom FACE_RECOGNITION_LOAD antispam/ARCH_BASE: {"));
        assertTrue(logged, logged.contains("\"bizKey\":\"liveness\"") && logged.contains("\"type\":2") && logged.contains("\"timeCost\":"));
    }
}
