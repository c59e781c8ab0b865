package app.device.session;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.chat.db.UserStatus;
import testing.AppLogin;
import testing.ImBridgeCalls;

/** Users' online status comes from the IM server; ids that are no user ids are refused. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStatusManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    /** A page asks for two users' status: the one on the link now is online (1), the one seen before is not (2). */
    @Test
    public void onlineStatusOfTwoUsers() throws Exception {
        String first = AppLogin.newUser();
        ImBridgeCalls.call("getGroupInfo", "{\"groupId\":\"g-0\",\"fromServer\":true}");
        String second = AppLogin.newUser();

        Map<String, UserStatus> statuses = (Map<String, UserStatus>) ImBridgeCalls.call("fetchUsersOnlineStatus",
                "{\"uids\":[\"" + first + "\",\"" + second + "\"]}");
        assertEquals(2, statuses.get(first).getStatus());
        assertEquals(1, statuses.get(second).getStatus());
    }

    /** A page asks for the online status of users that are no user ids: the manager's own refusal code reaches it. */
    @Test
    public void refusedQueryAnswersItsCode() throws Exception {
        AppLogin.newUser();
        assertEquals("error 1004 request failed", ImBridgeCalls.call("fetchUsersOnlineStatus", "{\"uids\":[\"abc\",\"x\"]}"));
    }
}
