package app.message.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.KwaiConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.conversation.MessageManager;
import app.db.DatabaseManager;
import app.message.GroupResponse;
import app.message.biz.KwaiConversationBiz;
import proto3.MessagePb;
import support.SyncOffsetStore;
import testing.AppLogin;

/** Conversations created with the server check exist on the IM server and are stored locally; an empty target reaches no server. */
@RunWith(RobolectricTestRunner.class)
public class CreateConversationFunctionTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    static KwaiConversation create(String target) {
        return MessageClient.forSubBiz("cc-test").createConversationRx(new KwaiConversation(target, 0, 0), true)
                .timeout(10, TimeUnit.SECONDS).onErrorReturnItem(new KwaiConversation("failed", 0, 0)).blockingFirst();
    }

    /** With the config the app's IM start-up built, conversations are created on the server first. */
    @Test
    public void createsConversationOnServerAndLocally() throws Exception {
        AppLogin.newUser();

        assertEquals("77", create("77").getTarget());
        assertEquals("78", create("78").getTarget());
        create("");

        assertNotNull(KwaiConversationBiz.getInstance("cc-test").getConversation("77", 0));
        // The new user's first command makes sending available: the app syncs the sessions itself on a pool thread and
        // stores the offset past them; this sync starts from the beginning, again until that one has landed.
        MessagePb.SessionSyncResponse sessions = null;
        for (int i = 0; i < 100 && (sessions == null || sessions.sessions.length != 2); i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            SyncOffsetStore.clear("cc-test");
            GroupResponse sync = MessageManager.getInstance("cc-test").syncSessionList();
            sessions = MessagePb.SessionSyncResponse.parseFrom(sync.getData());
        }
        assertEquals(2, sessions.sessions.length);
        assertEquals(77L, sessions.sessions[0].key.timestamp);
        assertEquals(78L, sessions.sessions[1].key.timestamp);
    }
}
