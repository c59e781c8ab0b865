package app.chat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.util.MessageConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.conversation.KwaiMessageUtils;
import proto3.MessagePb;
import proto3.Messages;

/**
 * A rich-text message pulled from the IM server turns into its typed message the way the app's receive path does it
 * (server proto to message, then the message factory), and reads its text and extra from the content.
 */
@RunWith(RobolectricTestRunner.class)
public class RichTextMessageTest {

    private static RichTextMessage received(byte[] content) {
        MessagePb.Condition condition = new MessagePb.Condition();
        condition.msgType = 14;
        condition.seq = 8L;
        condition.strTarget = "peer";
        condition.content = content;
        return (RichTextMessage) MessageConverter.getInstance().convert(
                KwaiMessageUtils.convertMessage(null, condition, "peer", 0));
    }

    @Test
    public void receivedRichTextReadsItsContent() {
        Messages.Catalog content = new Messages.Catalog();
        content.title = "<b>hi</b>";
        content.footer = "{\"k\":1}";
        RichTextMessage message = received(MessageNano.toByteArray(content));
        assertEquals("peer", message.getTarget());
        assertEquals("<b>hi</b>", message.getRichText());
        assertEquals("{\"k\":1}", message.getRichTextExtra());
        assertNull(message.getMediaArray());

        // content that is no rich text leaves the message without it
        assertNull(received(new byte[]{10, 5}).getRichText());
    }
}
