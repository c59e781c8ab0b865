package app.message.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.chat.db.ImConfig;
import app.conversation.MessageManager;
import app.db.DatabaseManager;
import app.message.GroupResponse;
import app.message.biz.KwaiConversationBiz;
import proto3.MessagePb;

/** A conversation created with the server check exists on the IM server and is stored locally. */
@RunWith(RobolectricTestRunner.class)
public class CreateConversationFunctionTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
        KwaiIMManagerInternal.globalConfig = null;
    }

    @Test
    public void createsConversationOnServerAndLocally() throws Exception {
        QCurrentUser.ME.login("4211", "me", "token");
        ImConfig config = new ImConfig(new ImConfig.Builder());
        config.serverCreateEnabled = true;
        KwaiIMManagerInternal.globalConfig = config;

        KwaiConversation created = MessageClient.forSubBiz("cc-test")
                .createConversationRx(new KwaiConversation("77", 0, 0), true)
                .timeout(10, TimeUnit.SECONDS).blockingFirst();

        assertEquals("77", created.getTarget());
        assertNotNull(KwaiConversationBiz.getInstance("cc-test").getConversation("77", 0));
        GroupResponse sync = MessageManager.getInstance("cc-test").syncSessionList();
        MessagePb.SessionSyncResponse sessions = MessagePb.SessionSyncResponse.parseFrom(sync.getData());
        assertEquals(1, sessions.sessions.length);
        assertEquals(77L, sessions.sessions[0].key.timestamp);
    }
}
