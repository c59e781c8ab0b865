package app.message.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.conversation.ConversationCache;
import app.db.DatabaseManager;
import app.message.biz.MessageBiz;

/** A local (outgoing) message is stored as sending, from the current user, after the cached max seq. */
@RunWith(RobolectricTestRunner.class)
public class MessageClientTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void insertsLocalMessage() {
        QCurrentUser.ME.login("4206", "me", "token");
        ChatMessage message = new ChatMessage(0, "friend");
        message.setClientSeq(-2147389650L);
        message.setSeq(-2147389650L);
        message.setText("draft");

        long maxSeq = ConversationCache.getInstance("mc-test").getMaxSeq("friend", 0);
        ChatMessage stored = MessageClient.forSubBiz("mc-test").insertLocalMessage(message, false);

        assertNotNull(stored);
        assertEquals("4206", stored.getSender());
        assertEquals(2, stored.getOutboundStatus());
        assertEquals((long) stored.getId(), stored.getClientSeq());
        assertEquals(maxSeq + 1, stored.getSeq());
        assertEquals("draft", MessageBiz.getInstance("mc-test").getByClientSeq("friend", 0, stored.getClientSeq()).getText());
    }
}
