package com.kwai.imsdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.DatabaseManager;
import app.message.biz.MessageBiz;

/** Sending in a session stamps the message for the current user, stores and caches it. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void sendStampsStoresAndCaches() throws Throwable {
        QCurrentUser.ME.login("4205", "me", "token");
        ChatMessageManager session = new ChatMessageManager("4205", "cs-test", 0, "friend");
        ChatMessage message = new ChatMessage(0, "friend");
        message.setId(MessageBiz.nextSequence());
        message.setSubBiz("cs-test");
        message.setText("hi");
        MessageBiz.getInstance("cs-test").insertMessage(message, null, false);

        session.sendMessage(message);

        assertTrue(message.getClientSeq() != 0);
        assertTrue(message.getCreateTime() > 0);
        assertEquals("4205", message.getSender());
        assertNotNull(MessageBiz.getInstance("cs-test").getByClientSeq("friend", 0, message.getClientSeq()));
        // not yet given a seq by the server, it waits among the outgoing messages
        assertTrue(session.cache.pending.contains(message));
    }
}
