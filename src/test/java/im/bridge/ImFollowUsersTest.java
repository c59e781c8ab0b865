package im.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ImBridgeCalls.call;
import static testing.ImBridgeCalls.waitFor;

import android.os.Looper;

import app.followusers.FollowUsersStorage;

import com.google.gson.JsonObject;
import com.kuaishou.llcrm.LaunchTest;
import com.kwai.framework.model.user.QCurrentUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import testing.PhoneLogin;

/** A page of the "im" bridge lists the users followed (and the friends among them) once the login's follow sync stored them, for each user of the device. */
@RunWith(RobolectricTestRunner.class)
public class ImFollowUsersTest {

    @After
    public void unfollow() {
        ApiServer.get().followUsers.unfollow("4101");
        ApiServer.get().followUsers.unfollow("4102");
        QCurrentUser.me().logout();
    }

    private static List<Object> ids(Object users) {
        List<Object> ids = new ArrayList<>();
        for (Object user : (List<?>) users) {
            ids.add(((Map<?, ?>) user).get("userId"));
        }
        return ids;
    }

    @Test
    public void followedUsersAndFriendsAfterTheLogin() throws Exception {
        // the launcher page finishes the launch (unless an earlier page of the process did)
        Robolectric.buildActivity(LaunchTest.launcher()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (String[] user : new String[][] {{"4101", "Lan", "false"}, {"4102", "Mei", "true"}}) {
            JsonObject followed = new JsonObject();
            followed.addProperty("user_id", user[0]);
            followed.addProperty("user_name", user[1]);
            followed.addProperty("isFriend", Boolean.parseBoolean(user[2]));
            ApiServer.get().followUsers.follow(followed);
        }
        PhoneLogin.logIn();
        String me = QCurrentUser.me().getId();
        waitFor(() -> FollowUsersStorage.database.folUserSearchDao().query(me, "4102") != null);

        List<Object> followed = ids(call("getFollowUsers", "{}"));
        assertTrue(followed.contains("4101") && followed.contains("4102"));
        List<Object> friends = ids(call("getFriendUsers", "{}"));
        assertTrue(friends.contains("4102"));
        assertFalse(friends.contains("4101"));

        QCurrentUser.me().logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error -1 not logged in", call("getFollowUsers", "{}"));

        // the next user of the device syncs from their own start, not from the first user's cursor
        PhoneLogin.logIn();
        String next = QCurrentUser.me().getId();
        waitFor(() -> FollowUsersStorage.database.folUserSearchDao().query(next, "4102") != null);
        assertTrue(ids(call("getFollowUsers", "{}")).containsAll(List.of("4101", "4102")));
    }
}
