package app.db.converter;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.kwai.imsdk.KwaiConversation;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.ChatDaoMaster;
import app.chat.db.ChatDaoSession;

/** Opening the IM database creates the chat tables; a conversation row can be stored and read. */
@RunWith(RobolectricTestRunner.class)
public class MsgDbOpenHelperTest {

    @Test
    public void opensChatDatabaseWithItsTables() {
        Database db = new MsgDbOpenHelper(RuntimeEnvironment.getApplication(), "helper-test.db").getWritableDb();
        ChatDaoSession session = new ChatDaoMaster(db).newSession();
        KwaiConversation conversation = new KwaiConversation("peer", 0, 0);
        conversation.unreadCount = 4;

        session.conversationDao.insert(conversation);

        assertEquals(1, session.conversationDao.count());
        assertEquals(4, session.conversationDao.queryBuilder().unique().getUnreadCount());
        assertEquals(0, session.getMsgDao().count());
    }
}
