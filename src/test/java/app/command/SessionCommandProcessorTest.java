package app.command;

import static org.junit.Assert.assertEquals;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.ConversationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chat.db.GroupSyncListener;
import app.chat.db.ImClient;
import app.chat.db.StateListener;
import app.im.message.SignalClient;
import app.message.GroupResponse;

/** An empty session-sync packet still ends the sync: the client is marked synced and listeners hear -1. */
@RunWith(RobolectricTestRunner.class)
public class SessionCommandProcessorTest {

    @Test
    public void emptyPacketCompletesSyncWithFailure() {
        List<String> heard = new ArrayList<>();
        SignalClient.getInstance("sc-test").callbacks.put("k", new StateListener() {
            @Override
            public void onStateChanged(boolean flag, int result) {
                heard.add("state " + flag + " " + result);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
            }
        });
        ConversationManager.getInstance("sc-test").listeners.add(new GroupSyncListener() {
            @Override
            public void onMembersChanged(int sequence, List<KwaiConversation> groups, List<KwaiConversation> team) {
            }

            @Override
            public void onSynced(long offset, boolean flag, int result) {
                heard.add("synced " + flag + " " + result);
            }

            @Override
            public void onDeleted(long groupId) {
            }
        });
        GroupResponse packet = new GroupResponse();
        packet.setSubBiz("sc-test");

        new SessionCommandProcessor().setSyncFlag(true).bind(packet).process();

        assertEquals(2, ImClient.get("sc-test").state);
        assertEquals("[state true -1, synced true -1]", heard.toString());
    }
}
