package app.group;

import static org.junit.Assert.assertEquals;
import static testing.ImBridgeCalls.call;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppLogin;

/** A page lists the user's groups from the local rows: a group it made is listed, and one it left is not. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    @Test
    public void aPageListsTheGroupItMadeUntilItLeavesIt() throws Exception {
        AppLogin.newUser();
        String groupId = ((GroupMemberListData) call("createPrivateGroup", "{\"userIds\":[\"4235\"]}")).getGroupId();
        // The group's local row is written after the page has its answer.
        AtomicReference<List<?>> groups = new AtomicReference<>();
        waitFor(() -> {
            groups.set((List<?>) calling("getAllGroupList"));
            return groups.get().size() == 1;
        });
        assertEquals(1, groups.get().size());
        assertEquals(groupId, ((GroupDetail) groups.get().get(0)).getGroupInfo().getGroupId());

        assertEquals("ok", call("exitGroup", "{\"groupId\":\"" + groupId + "\"}"));
        waitFor(() -> ((List<?>) calling("getAllGroupList")).isEmpty());
        assertEquals(0, ((List<?>) call("getAllGroupList", "{}")).size());
    }

    private static Object calling(String method) {
        try {
            return call(method, "{}");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
