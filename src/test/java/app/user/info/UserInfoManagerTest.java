package app.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import db.UserInfoDbHelper;
import server.ApiServer;
import testing.ImBridgeCalls;

/** A page asks the im bridge for users: a loaded one is kept in memory and saved to the user database; an unknown one is an error. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    @Test
    public void aLoadedUserIsKeptAndSaved() throws Exception {
        ApiServer.get().userInfos.register("2002", "im", 0, "北京");

        UserSimpleInfo info = (UserSimpleInfo) ImBridgeCalls.call("getUserInfo", "{\"targetId\":\"2002\",\"type\":0}");

        assertEquals("北京", info.mName);
        assertEquals("北京", UserInfoManager.INSTANCE.userInfoMap.get("im_0_2002").mName);
        UserSimpleInfo saved = null;
        for (int i = 0; i < 1000 && saved == null; i++) {
            Thread.sleep(10);
            saved = UserInfoDbHelper.getInstance().daoSession.getUserSimpleInfoDao().load("2002");
        }
        assertEquals("北京", saved.mName);
        assertTrue(String.valueOf(ImBridgeCalls.call("getUserInfo", "{\"targetId\":\"no-such-user\",\"type\":0}")).startsWith("error -1"));
    }
}
