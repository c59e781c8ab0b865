package app.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.kwai.framework.model.user.QCurrentUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.DatabaseManager;
import app.im.model.MsgSeqInfo;
import app.payload3.MapFlagPayload;
import proto3.MessagePb;
import proto3.ProtoMessages;

/**
 * Synced sessions become conversation parameters, posted for the account with the sync flags; their sync task moves
 * the cached read and max seqs forward.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
    public final List<MapFlagPayload> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(MapFlagPayload payload) {
        posted.add(payload);
    }

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void postsSyncedSessionsAndMovesTheirCachedSeqs() throws InterruptedException {
        QCurrentUser.ME.login("4210", "me", "token");
        MessagePb.SessionInfo session = new MessagePb.SessionInfo();
        session.type = 0;
        session.key = new ProtoMessages.Int32Int64Message();
        session.key.timestamp = 88L;
        session.unreadCount = 3;
        session.priority = 2;
        session.readSeq = 3L;
        session.maxSeq = 5L;

        EventBus.getDefault().register(this);
        try {
            MessageManager.getInstance("mm-test").handleChatSession(Collections.singletonList(session), true, 0, true);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        assertEquals(1, posted.size());
        assertEquals("mm-test", posted.get(0).getText());
        assertTrue(posted.get(0).flag);
        assertEquals(3, posted.get(0).map.get(Pair.create(0, "88")).unreadCount);
        // The sync task runs on the IM background scheduler.
        MsgSeqInfo seqInfo = null;
        for (int i = 0; i < 100 && (seqInfo == null || seqInfo.getMaxSeq() != 5L); i++) {
            Thread.sleep(20);
            seqInfo = ConversationCache.getInstance("mm-test").getCachedItem("88", 0);
        }
        assertEquals(5L, seqInfo.getMaxSeq());
        assertEquals(3L, seqInfo.getReadSeq());
    }
}
