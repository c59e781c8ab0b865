/*
 * Checks that a phone login starts the followed-users sync and that a logout clears it. The test
 * follows two users on the fake server, logs in, then polls until FollowUsersStorage holds the
 * current user, both rows in its database and a stored time for the full request. After the logout
 * and one looper pass, the storage must hold no user and no cached records.
 */
package app.followusers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.kuaishou.llcrm.LaunchTest;
import com.kwai.framework.model.user.QCurrentUser;

import folusersearch.FolUserSearchDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preference.AppSharedPreference;
import server.ApiServer;
import testing.PhoneLogin;

/**
 * The phone login tells the app: the first sync stores every followed user; the logout releases them.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUsersLoginTest {

    @After
    public void unfollow() {
        // The fake server's follow list is shared across tests, so both users are unfollowed after
        // each run.
        ApiServer.get().followUsers.unfollow("f1");
        ApiServer.get().followUsers.unfollow("f2");
    }

    @Test
    public void loginStoresTheFollowedUsersAndLogoutReleasesThem() throws Exception {
        // the launcher page finishes the launch (unless an earlier page of the process did)
        Robolectric.buildActivity(LaunchTest.launcher()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // One name in Chinese characters and one in Latin letters, so both paths of the pinyin
        // fields are checked.
        for (String[] user : new String[][] {{"f1", "张三"}, {"f2", "Tom"}}) {
            JsonObject followed = new JsonObject();
            followed.addProperty("user_id", user[0]);
            followed.addProperty("user_name", user[1]);
            ApiServer.get().followUsers.follow(followed);
        }

        PhoneLogin.logIn();
        String userId = QCurrentUser.me().getId();
        FolUserSearchDao dao = FollowUsersStorage.database.folUserSearchDao();
        // Polls at most 250 rounds of 20 ms, about 5 s, until all four conditions hold, because
        // the sync runs outside the test thread.
        for (int i = 0; i < 250 && (!userId.equals(FollowUsersStorage.currentUserId) || dao.query(userId, "f1") == null
                || dao.query(userId, "f2") == null || AppSharedPreference.getFolUserLastAllRequestTime() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(userId, FollowUsersStorage.currentUserId);
        assertEquals("zhangsan", dao.query(userId, "f1").pinyin);
        // The Latin name is kept as lower-case letters, so "Tom" gives "tom".
        assertEquals("tom", dao.query(userId, "f2").pinyinStart);
        assertNotEquals(0L, AppSharedPreference.getFolUserLastAllRequestTime().longValue());

        QCurrentUser.me().logout();
        // Runs the main-looper work so the logout reaches the storage before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FollowUsersStorage.currentUserId);
        assertTrue(FollowUsersStorage.cachedRecords.isEmpty());
    }
}
