package app.followusers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.kwai.framework.model.user.User;

import event.BlockUserEvent;
import event.FollowUpdateEvent;

import folusersearch.FolUserSearch;
import folusersearch.FolUserSearchDao;

import java.util.Arrays;

import model.FollowUsersResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import preference.AppSharedPreference;

import response.ApiResponse;

import server.ApiServer;

/** The local followed-user table mirrors follows, remarks, favorites and blocks, and syncs from a cursor. */
@RunWith(RobolectricTestRunner.class)
public class FollowUsersStorageTest {

    private static User user(String id, String name) {
        User user = new User();
        user.mId = id;
        user.mName = name;
        return user;
    }

    private FolUserSearchDao dao;

    @Before
    public void signIn() {
        FollowUsersStorage.currentUserId = "owner";
        dao = FollowUsersStorage.database.folUserSearchDao();
    }

    @Test
    public void followRemarkFavoriteAndBlockAreMirrored() throws Exception {
        new FollowStatusTask(new FollowUpdateEvent(user("u1", "张三"), true)).run();
        FolUserSearch row = dao.query("owner", "u1");
        assertEquals("zhangsan", row.pinyin);
        assertEquals("zs", row.pinyinStart);

        new RemarkUpdateTask("u1", "小明").run();
        assertEquals("xiaoming", dao.query("owner", "u1").remarkPinyin);
        assertEquals("xm", dao.query("owner", "u1").remarkPinyinStart);

        User favorite = user("u1", "张三");
        favorite.mFavorited = true;
        new FavoritedUpdateTask(favorite).run();
        assertTrue(dao.query("owner", "u1").userJson.contains("\"isFavorited\":true"));

        new BlockEventTask(new BlockUserEvent(user("u1", "张三"), true)).run();
        assertNull(dao.query("owner", "u1"));

        FollowUsersStorage.currentUserId = null;
        new FollowStatusTask(new FollowUpdateEvent(user("u2", "李四"), true)).run();
        FollowUsersStorage.currentUserId = "owner";
        assertNull(dao.query("owner", "u2"));
    }

    @Test
    public void syncStoresUsersAndMovesTheCursor() throws Exception {
        FollowUsersResponse answer = new FollowUsersResponse();
        answer.users = Arrays.asList(user("u3", "王五"), user("u4", "Tom"));
        answer.lastModified = "1700";
        Thread sync = new Thread(() -> SyncResponseHandler.instance.accept(new ApiResponse<>(answer, 1, null, null, 0, 0)));
        sync.start();
        sync.join();
        assertNotNull(dao.query("owner", "u3"));
        assertEquals("tom", dao.query("owner", "u4").pinyinStart);
        assertEquals("1700", AppSharedPreference.getFolUserLastRequestTime());
    }

    @Test
    public void incrementalSyncAsksTheServerFromTheCursor() throws Exception {
        JsonObject followed = new JsonObject();
        followed.addProperty("user_id", "u5");
        followed.addProperty("user_name", "赵六");
        ApiServer.get().followUsers.follow(followed);
        AppSharedPreference.sPreferences.edit().putLong("fol_user_last_all_request_time", 1L)
                .remove("fol_user_last_request_time").commit();
        FollowUsersStorage.companion.syncIncrement(0L);
        // The cursor is saved just after the rows: wait for both.
        for (int i = 0; i < 250 && (dao.query("owner", "u5") == null
                || AppSharedPreference.getFolUserLastRequestTime().isEmpty()); i++) {
            Thread.sleep(20);
        }
        assertEquals("zhaoliu", dao.query("owner", "u5").pinyin);
        assertTrue(Long.parseLong(AppSharedPreference.getFolUserLastRequestTime()) > 1L);
    }
}
