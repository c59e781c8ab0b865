package app.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.timing.TimingRecord;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushLogRetrieverTest {

    @Test
    public void onlyTheObiwanCommandIsRecordedAndReported() {
        assertFalse(PushLogRetriever.INSTANCE.matches("command.other", "{\"task\":1}"));
        // Other tests' background work may log under the same tag: only this command's lines count.
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream().noneMatch(l -> l.msg.contains("PUSH_LOG_RETRIEVE")));

        assertTrue(PushLogRetriever.INSTANCE.matches("command.obiwan", "{\"task\":2}"));
        assertEquals(Collections.singletonList("{\"task\":2}"), TimingRecord.getInstance().records.get(3));
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(l -> l.msg.equals("custom PUSH_LOG_RETRIEVE push {\"task\":2}")));
    }
}
