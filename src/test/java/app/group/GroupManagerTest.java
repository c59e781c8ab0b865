package app.group;

import static org.junit.Assert.assertEquals;
import static testing.ImBridgeCalls.call;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.List;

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
        List<?> groups = (List<?>) call("getAllGroupList", "{}");
        assertEquals(1, groups.size());
        assertEquals(groupId, ((GroupDetail) groups.get(0)).getGroupInfo().getGroupId());

        assertEquals("ok", call("exitGroup", "{\"groupId\":\"" + groupId + "\"}"));
        assertEquals(0, ((List<?>) call("getAllGroupList", "{}")).size());
    }
}
