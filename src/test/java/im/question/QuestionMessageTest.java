package im.question;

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
 * A question message pulled from the IM server turns into its typed message the way the app's receive
 * path does it (server proto to message, then the message factory), and reads its title and items.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionMessageTest {

    private static QuestionMessage received(byte[] content) {
        MessagePb.Condition condition = new MessagePb.Condition();
        condition.msgType = 502;
        condition.seq = 7L;
        condition.strTarget = "service";
        condition.content = content;
        return (QuestionMessage) MessageConverter.getInstance().convert(
                KwaiMessageUtils.convertMessage(null, condition, "service", 0));
    }

    @Test
    public void receivedQuestionReadsItsContent() {
        Messages.Bundle2 content = new Messages.Bundle2();
        content.version = "Need help?";
        Messages.Bundle2.Item order = new Messages.Bundle2.Item();
        order.title = "Where is my order?";
        order.timestamp = 55L;
        Messages.Bundle2.Item refund = new Messages.Bundle2.Item();
        refund.title = "How do I get a refund?";
        refund.timestamp = 56L;
        refund.detail = new Messages.Bundle2.Item.Tag();
        refund.detail.key = "refund";
        content.items = new Messages.Bundle2.Item[]{order, refund};

        QuestionMessage message = received(MessageNano.toByteArray(content));
        assertEquals("service", message.getTarget());
        assertEquals("Need help?", message.getQuestionTitle());
        assertEquals(2, message.getQuestions().size());
        assertEquals("Where is my order?", message.getQuestions().get(0).text);
        assertEquals(55L, message.getQuestions().get(0).id);
        assertNull(message.getQuestions().get(0).link);
        assertEquals(56L, message.getQuestions().get(1).id);
        assertEquals("refund", message.getQuestions().get(1).link.key);

        // content that is no question leaves the message without questions
        QuestionMessage broken = received(new byte[]{10, 5});
        assertNull(broken.getQuestions());
    }
}
