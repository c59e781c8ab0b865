package app.db.converter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import im.message.RemindBody;
import im.message.Reminder;

/** A message's content and its reminders survive the trip through the stored bytes. */
@RunWith(RobolectricTestRunner.class)
public class MessageBytesConverterTest {

    @Test
    public void messageContentRoundTrip() {
        RemindBody body = new RemindBody();
        body.targetId = "u2";
        body.startIndex = 1;
        body.length = 3;
        body.msgId = 77L;
        MsgContent content = new MsgContent();
        content.id = 3L;
        content.sender = "u1";
        content.seq = 10L;
        content.text = "hi @u2";
        content.contentBytes = new byte[] {1, 2};
        content.target = "t";
        content.targetType = 4;
        content.receiptRequired = 1;
        content.reminder = new Reminder(Collections.singletonList(body));

        MessageBytesConverter converter = new MessageBytesConverter();
        MsgContent read = converter.convertToEntityProperty(converter.convertToDatabaseValue(content));

        assertEquals(Long.valueOf(3L), read.getId());
        assertEquals("u1", read.getSender());
        assertEquals(10L, read.getSeq());
        assertEquals("hi @u2", read.getText());
        assertArrayEquals(new byte[] {1, 2}, read.getContentBytes());
        // a missing extra is stored as an empty vector
        assertArrayEquals(new byte[0], read.getExtra());
        assertEquals("t", read.getTarget());
        assertEquals(4, read.getTargetType());
        assertEquals(1, read.receiptRequired);
        assertEquals(1, read.reminder.remindBodies.size());
        assertEquals("u2", read.reminder.remindBodies.get(0).targetId);
        assertEquals(77L, read.reminder.remindBodies.get(0).msgId);

        ListBytesConverter listConverter = new ListBytesConverter();
        List<RemindBody> bodies = listConverter.convertToEntityProperty(listConverter.convertToDatabaseValue(Collections.singletonList(body)));
        assertEquals(3, bodies.get(0).length);
        assertEquals(0, listConverter.convertToEntityProperty(new byte[0]).size());
    }
}
