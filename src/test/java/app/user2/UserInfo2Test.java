package app.user2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.model.CDNUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfo2Test {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
    }

    @Test
    public void copiesTheSignedInUserWithItsProfile() {
        CDNUrl avatar = new CDNUrl();
        avatar.mUrl = "https://cdn.example/a.jpg";
        QCurrentUser.me().login("42", "Ann", "token-1");
        QCurrentUser.me().startEdit().setKwaiId("ann42").setAge(30).setAvatars(new CDNUrl[] {avatar})
                .setDefaultHead(true).setSex("F").commitChanges();

        UserInfo2 info = UserInfo2.fromCurrentUser();

        assertTrue(info.isLogin);
        assertEquals("42", info.userId);
        assertEquals("ann42", info.kwaiId);
        assertEquals(30, info.age);
        assertEquals("https://cdn.example/a.jpg", info.avatars[0].mUrl);
        assertTrue(info.mIsDefaultHead);
        assertEquals("token-1", info.token);
    }

    @Test
    public void afterLogoutTheCopyIsEmpty() {
        QCurrentUser.me().login("42", "Ann", "token-1");
        QCurrentUser.me().startEdit().setAge(30).commitChanges();
        QCurrentUser.me().logout();

        UserInfo2 info = UserInfo2.fromCurrentUser();

        assertFalse(info.isLogin);
        assertNull(info.userId);
        assertEquals(0, info.age);
        assertNull(info.avatars);
    }
}
