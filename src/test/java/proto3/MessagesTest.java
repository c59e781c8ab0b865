package proto3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void recordSurvivesARoundTrip() throws Exception {
        Messages.Record record = new Messages.Record();
        record.id = 42L;
        record.name = "voice";
        record.payload = new byte[] {1, 2, 3};

        Messages.Record read = MessageNano.mergeFrom(new Messages.Record(), MessageNano.toByteArray(record));

        assertEquals(42L, read.id);
        assertEquals("voice", read.name);
        assertArrayEquals(new byte[] {1, 2, 3}, read.payload);
    }

    @Test
    public void zeroValuesAreLeftOffTheWire() {
        assertEquals(0, MessageNano.toByteArray(new Messages.Interval()).length);
    }

    @Test
    public void batchKeepsEveryRecordAndItsCursor() throws Exception {
        Messages.Batch batch = new Messages.Batch();
        batch.records = new MessagePb.Condition[] {new MessagePb.Condition(), new MessagePb.Condition()};
        batch.cursor = "next";

        Messages.Batch read = MessageNano.mergeFrom(new Messages.Batch(), MessageNano.toByteArray(batch));

        assertEquals(2, read.records.length);
        assertEquals("next", read.cursor);
    }
}
