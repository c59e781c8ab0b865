package app.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import chattarget.ChatTarget;
import db.UserInfoDbHelper;
import ellipsize.Memoizer;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    private static UserSimpleInfo load(UserInfoManager manager, String id) {
        return manager.writeQueue.factory.handle(new Memoizer.ArgsKey(new Object[]{new ChatTarget(id, 0)})).blockingFirst();
    }

    @Test
    public void aKnownUserIsLoadedAndKeptInMemory() {
        ApiServer.get().userInfos.register("1001", "im", 0, "Lan");
        UserInfoManager manager = new UserInfoManager();
        UserSimpleInfo info = load(manager, "1001");
        assertEquals("Lan", info.mName);
        assertSame(info, manager.userInfoMap.get("im_0_1001"));
    }

    @Test
    public void anUnknownUserGivesTheEmptyUser() {
        assertSame(UserSimpleInfo.EMPTY_USER, load(new UserInfoManager(), "no-such-user"));
    }

    @Test
    public void loadedUsersAreSavedWithTheirSpeltName() {
        List<UserSimpleInfo> users = new ArrayList<>();
        users.add(new UserSimpleInfo("2002", "im", 0, "北京"));
        new UserInfoCacheWriter(users).run();
        assertTrue(users.get(0).mNamePY.toLowerCase().startsWith("bei"));
        UserSimpleInfo saved = UserInfoDbHelper.getInstance().daoSession.getUserSimpleInfoDao().load("2002");
        assertEquals("北京", saved.mName);
    }
}
