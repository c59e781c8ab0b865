package app.fluency.jank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwai.performance.fluency.jank.monitor.LogRecordQueue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JankRecordKtTest {

    @Test
    public void copiesDetailsOnlyWhenAsked() {
        JankRecord record = new JankRecord();
        record.setDuration(300L);
        record.handlerThread = new JSONArray();
        record.getPackedRecords().add(new LogRecordQueue.PackedRecord());

        JankRecord full = JankRecordKt.copyRecord(record, true);
        assertEquals(300L, full.getDuration());
        assertEquals(1, full.getPackedRecords().size());

        JankRecord plain = JankRecordKt.copyRecord(record, false);
        assertNull(plain.handlerThread);
        assertEquals(0, plain.getPackedRecords().size());
    }

    @Test
    public void levelsByDuration() {
        assertEquals(0, JankRecordKt.classifyLevel(null, 83));
        assertEquals(2, JankRecordKt.classifyLevel(null, 232));
        assertEquals(3, JankRecordKt.classifyLevel(null, 5000));
        assertEquals(4, JankRecordKt.classifyLevel(null, 5001));
    }
}
