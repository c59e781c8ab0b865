package imsdk.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwai.imsdk.KwaiConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import im.attachment.ImAttachment;
import proto3.MessagePb;

/** A message with content becomes an attachment row of its conversation; none without content. */
@RunWith(RobolectricTestRunner.class)
public class MessageConverterTest {

    @Test
    public void convertsMessageToAttachment() {
        MessagePb.MessageInfo info = new MessagePb.MessageInfo();
        info.messageId = 9L;
        info.lastUpdateTime = 100L;
        info.content = new MessagePb.MediaItem();
        info.content.type = 2;

        ImAttachment attachment = MessageConverter.convert(new KwaiConversation("peer", 0, 0), info);

        assertEquals("peer", attachment.getTarget());
        assertEquals(9L, attachment.getMessageId());
        assertEquals(2, attachment.getType());
        assertEquals(100L, attachment.getLastUpdateTime());
        assertNull(MessageConverter.convert(new KwaiConversation("peer", 0, 0), new MessagePb.MessageInfo()));
    }
}
