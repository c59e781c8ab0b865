package app.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A release build reports each key/value pair to the event log. */
@RunWith(RobolectricTestRunner.class)
public class KeyValueReporterTest {

    @Test
    public void aReleaseBuildReportsThePair() {
        new KeyValueReporter().report("launch", "cold");
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream()
                .anyMatch(log -> log.msg.equals("custom launch cold level 20")));
    }
}
