package app.conversation;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.db.DatabaseManager;
import app.im.model.MsgSeqInfo;
import proto3.MessagePb;
import proto3.ProtoMessages;

/** A synced session moves the cached read and max seqs of its conversation forward. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSyncTaskTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void updatesSeqInfoOfSyncedSession() {
        QCurrentUser.ME.login("4214", "me", "token");
        MessagePb.SessionInfo session = new MessagePb.SessionInfo();
        session.type = 0;
        session.targetType = 0;
        session.key = new ProtoMessages.Int32Int64Message();
        session.key.timestamp = 99L;
        session.readSeq = 3L;
        session.maxSeq = 5L;

        new ConversationSyncTask(MessageManager.getInstance("st-test"), Collections.singletonList(session)).run();

        MsgSeqInfo seqInfo = ConversationCache.getInstance("st-test").getCachedItem("99", 0);
        assertEquals(5L, seqInfo.getMaxSeq());
        assertEquals(3L, seqInfo.getReadSeq());
    }
}
