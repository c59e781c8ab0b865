package app.message.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.DatabaseManager;

/** Messages are stored in the business's chat database and found again by target and seq. */
@RunWith(RobolectricTestRunner.class)
public class MessageBizTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void storesAndFindsMessages() {
        QCurrentUser.ME.login("4203", "me", "token");
        MessageBiz biz = MessageBiz.getInstance("mb-test");
        ChatMessage message = new ChatMessage(0, "friend");
        message.setSubBiz("mb-test");
        message.setSeq(5L);
        message.setClientSeq(500L);
        message.setText("hello");

        message.setId(MessageBiz.nextSequence());
        assertTrue(biz.insertMessage(message, null, false) > 0);
        assertEquals("hello", biz.getBySeq("friend", 0, 5L).getText());
        assertEquals(500L, biz.getByClientSeq("friend", 0, 500L).getClientSeq());
        assertEquals(1, biz.queryByTarget("friend", 0).list().size());
        assertEquals(0, biz.queryByTarget("other", 0).list().size());
    }

    @Test
    public void newMessagesToOneTargetEachGetTheirOwnRow() {
        QCurrentUser.ME.login("4239", "me", "token");
        MessageBiz biz = MessageBiz.getInstance("mb-rows");
        for (int i = 0; i < 3; i++) {
            ChatMessage message = new ChatMessage(0, "friend");
            message.setText("m" + i);
            biz.insertMessage(message, null, false);
        }
        assertEquals(3, biz.queryByTarget("friend", 0).list().size());
    }
}
