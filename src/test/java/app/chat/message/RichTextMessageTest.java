package app.chat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto3.Messages;

/** A received rich-text message reads its text and extra from the content; the plain fields are the fallback. */
@RunWith(RobolectricTestRunner.class)
public class RichTextMessageTest {

    @Test
    public void readsRichTextFromContent() {
        RichTextMessage message = new RichTextMessage(new ChatMessage(0, "peer"));
        message.setRichText("plain");
        assertEquals("plain", message.getRichText());

        Messages.Catalog content = new Messages.Catalog();
        content.title = "<b>hi</b>";
        content.footer = "{\"k\":1}";
        message.handleContent(MessageNano.toByteArray(content));

        assertEquals("<b>hi</b>", message.getRichText());
        assertEquals("{\"k\":1}", message.getRichTextExtra());
        assertNull(message.getMediaArray());
    }
}
