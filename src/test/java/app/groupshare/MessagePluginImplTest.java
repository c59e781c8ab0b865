package app.groupshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.KwaiConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.DatabaseManager;
import app.message.biz.KwaiConversationBiz;
import imserver.ImServer;
import plugin.PluginManager;
import syvora.api.SyvoRaListener;

/** The message plugin answers from the user's conversations and the IM server's groups. */
@RunWith(RobolectricTestRunner.class)
public class MessagePluginImplTest {
    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void shareTargetsUnreadCountAndGroupMembership() throws Exception {
        QCurrentUser.ME.login("4234", "me", "token");
        KwaiConversation conversation = new KwaiConversation("4235", 0, 0);
        conversation.setUnreadCount(3);
        KwaiConversationBiz.getInstance(null).bulkInsertConversations(Collections.singletonList(conversation), false);
        String joined = ImServer.getInstance().createGroup(null, "team", 7L, 4234L).groupId;
        String other = ImServer.getInstance().createGroup(null, "others", 7L).groupId;
        SyvoRaListener listener = PluginManager.get(-854594802);

        assertEquals(Integer.valueOf(3), listener.getUnreadCount().blockingFirst());
        assertTrue(listener.isEnabled());
        assertEquals(1, listener.getShareTargets(true).size());
        assertEquals(0, listener.getShareTargets(true).get(0).shareToType);
        assertEquals("kwai://chat/session?sessionType=4&sessionId=g1", listener.getShareUrl(4, "g1"));
        assertNotNull(listener.createFragment(0));
        List<Boolean> members = new ArrayList<>();
        listener.checkGroupMember(joined).subscribe(members::add);
        listener.checkGroupMember(other).subscribe(members::add);
        for (int i = 0; i < 500 && members.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(members.contains(true) && members.contains(false));
    }
}
