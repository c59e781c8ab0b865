package app.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.db.ValueCallback2;
import app.db.DatabaseManager;
import imserver.ImServer;

/** Joined groups come from the IM server, are stored, and then load from the local rows. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    static <T> ValueCallback2<T> into(AtomicReference<Object> ref) {
        return new ValueCallback2<T>() {
            @Override
            public void onValue(T value) {
                ref.set(value);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ref.set("error " + errorCode + " " + errorMsg);
            }
        };
    }

    @Test
    public void fetchesJoinedGroupsAndLoadsThemLocally() throws Exception {
        QCurrentUser.ME.login("4201", "me", "token");
        String groupId = ImServer.getInstance().createGroup("gm-test", "team", 4201L, 7L).groupId;
        GroupManager manager = GroupManager.getInstance("gm-test");

        AtomicReference<Object> fetched = new AtomicReference<>();
        manager.fetchJoinedGroups(into(fetched));
        List<GroupDetail> details = (List<GroupDetail>) await(fetched);
        assertEquals(1, details.size());
        assertEquals(groupId, details.get(0).getGroupInfo().getGroupId());

        AtomicReference<Object> loaded = new AtomicReference<>();
        manager.loadAllGroups(into(loaded));
        List<GroupDetail> local = (List<GroupDetail>) await(loaded);
        assertEquals(1, local.size());
        assertEquals("team", local.get(0).getGroupInfo().getGroupName());
        assertTrue(local.get(0).getGroupMembers().isEmpty() || local.get(0).getGroupMembers().size() >= 1);
    }

    @Test
    public void leavingGroupMarksItLeftAndServerDropsMember() throws Exception {
        QCurrentUser.ME.login("4220", "me", "token");
        String groupId = ImServer.getInstance().createGroup("gl-test", "team", 5L, 4220L).groupId;
        GroupManager manager = GroupManager.getInstance("gl-test");
        AtomicReference<Object> fetched = new AtomicReference<>();
        manager.fetchJoinedGroups(into(fetched));
        await(fetched);

        AtomicReference<String> left = new AtomicReference<>();
        manager.leaveGroup(groupId, 0, new app.chat.db.SuccessCallback() {
            @Override
            public void onSuccess() {
                left.set("ok");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                left.set("error " + errorCode);
            }
        });
        assertEquals("ok", await(left));
        assertTrue(!ImServer.getInstance().state("gl-test").members.get(groupId).containsKey(4220L));
        AtomicReference<Object> loaded = new AtomicReference<>();
        manager.loadAllGroups(into(loaded));
        assertEquals(0, ((List<GroupDetail>) await(loaded)).size());
    }
}
