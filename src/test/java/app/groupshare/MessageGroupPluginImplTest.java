package app.groupshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.DatabaseManager;
import app.model.GroupInfo;
import groupproto.GroupProtos;
import imserver.ImServer;
import plugin.PluginManager;

/** A group's profile comes from the IM server through the group-share service; its header and ownership then read locally. */
@RunWith(RobolectricTestRunner.class)
public class MessageGroupPluginImplTest {
    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void readsGroupProfileAndHeader() throws Exception {
        QCurrentUser.ME.login("4236", "me", "token");
        GroupProtos.Group group = ImServer.getInstance().createGroup(null, "shop fans", 4236L, 8L);
        group.groupHeadUrl = "https://cdn.example.com/shop.png";
        DialogCallback plugin = PluginManager.get(381021079);

        List<GroupInfo> profiles = new ArrayList<>();
        plugin.fetchGroupProfile(group.groupId).subscribe(profile -> profiles.add(profile));
        for (int i = 0; i < 500 && profiles.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("shop fans", profiles.get(0).getGroupName());
        assertEquals("https://cdn.example.com/shop.png", plugin.getGroupHeaderUrl(group.groupId));
        assertEquals("", plugin.getGroupHeaderUrl("no-such-group"));
        assertTrue(plugin.allowFeedAutoShareToGroup());
    }
}
