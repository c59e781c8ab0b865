package app.message.client;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;
import imserver.ImServer;

/** The user's group list is asked of the IM server with the business's signal client. */
@RunWith(RobolectricTestRunner.class)
public class GroupClientTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    @Test
    public void fetchesUserGroupsWithRole() {
        QCurrentUser.ME.login("4213", "me", "token");
        ImServer.getInstance().createGroup("gc-test", "mine", 4213L);
        ImServer.getInstance().createGroup("gc-test", "theirs", 5L, 4213L);
        ImServer.getInstance().createGroup("gc-test", "other", 5L);

        ResultHolder<GroupProtos.UserGroupListResponse> result = GroupClient.getInstance("gc-test").getUserGroupList();

        assertEquals(0, result.getResultCode());
        assertEquals(2, result.getValue().items.length);
        assertEquals(3, result.getValue().items[0].role);
        assertEquals(1, result.getValue().items[1].role);
    }
}
