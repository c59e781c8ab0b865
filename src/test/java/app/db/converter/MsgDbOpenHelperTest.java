package app.db.converter;

import static org.junit.Assert.assertEquals;

import com.kwai.imsdk.KwaiConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.ChatDaoSession;
import app.db.DatabaseManager;

/** The IM database a sub-business opens (through MsgDbOpenHelper) has the chat tables; a conversation row is stored and read. */
@RunWith(RobolectricTestRunner.class)
public class MsgDbOpenHelperTest {

    @Test
    public void opensChatDatabaseWithItsTables() {
        ChatDaoSession session = DatabaseManager.getInstance("helper-test").getDaoSession("u1");
        KwaiConversation conversation = new KwaiConversation("peer", 0, 0);
        conversation.unreadCount = 4;

        session.conversationDao.insert(conversation);

        assertEquals(1, session.conversationDao.count());
        assertEquals(4, session.conversationDao.queryBuilder().unique().getUnreadCount());
        assertEquals(0, session.getMsgDao().count());
    }
}
