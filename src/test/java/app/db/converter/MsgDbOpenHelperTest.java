package app.db.converter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.kwai.imsdk.KwaiConversation;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.ChatDaoSession;
import app.db.DatabaseManager;
import im.message.RemindBody;
import im.message.Reminder;

/**
 * The IM database a sub-business opens (through MsgDbOpenHelper) has the chat tables; a conversation row is stored
 * and read back with its last message content and reminders (the greenDAO byte converters).
 */
@RunWith(RobolectricTestRunner.class)
public class MsgDbOpenHelperTest {

    @Test
    public void opensChatDatabaseAndKeepsConversationContent() {
        ChatDaoSession session = DatabaseManager.getInstance("helper-test").getDaoSession("u1");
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
        content.target = "peer";
        content.targetType = 4;
        content.receiptRequired = 1;
        content.reminder = new Reminder(Collections.singletonList(body));
        KwaiConversation conversation = new KwaiConversation("peer", 0, 0);
        conversation.unreadCount = 4;
        conversation.lastContent = content;
        conversation.reminders = Collections.singletonList(body);

        session.conversationDao.insert(conversation);

        assertEquals(1, session.conversationDao.count());
        assertEquals(0, session.getMsgDao().count());
        KwaiConversation stored = session.conversationDao.queryBuilder().unique();
        assertEquals(4, stored.getUnreadCount());
        MsgContent read = stored.lastContent;
        assertEquals(Long.valueOf(3L), read.getId());
        assertEquals("hi @u2", read.getText());
        assertArrayEquals(new byte[] {1, 2}, read.getContentBytes());
        // a missing extra is stored as an empty vector
        assertArrayEquals(new byte[0], read.getExtra());
        assertEquals(4, read.getTargetType());
        assertEquals(1, read.receiptRequired);
        assertEquals(77L, read.reminder.remindBodies.get(0).msgId);
        assertEquals(3, stored.reminders.get(0).length);
    }
}
