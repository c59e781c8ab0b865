package im.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto3.Messages;

/** A received question message reads its title and question items from the content bytes. */
@RunWith(RobolectricTestRunner.class)
public class QuestionMessageTest {

    @Test
    public void readsQuestionsFromContent() {
        Messages.Bundle2 content = new Messages.Bundle2();
        content.version = "Need help?";
        Messages.Bundle2.Item item = new Messages.Bundle2.Item();
        item.kind = 1;
        item.title = "Where is my order?";
        item.timestamp = 55L;
        content.items = new Messages.Bundle2.Item[]{item};

        QuestionMessage message = new QuestionMessage(new ChatMessage(0, "service"));
        message.handleContent(MessageNano.toByteArray(content));

        assertEquals("Need help?", message.getQuestionTitle());
        assertEquals(1, message.getQuestions().size());
        assertEquals("Where is my order?", message.getQuestions().get(0).text);
        assertEquals(55L, message.getQuestions().get(0).id);
        assertNull(message.getQuestions().get(0).link);
    }
}
