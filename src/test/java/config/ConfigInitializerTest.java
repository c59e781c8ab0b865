/*
 * Logs in a new user and stores two values for that user on the fake heartbeat server, then
 * requests a heartbeat. It polls for up to 200 rounds of looper idle plus a 50 ms sleep, about ten
 * seconds, until both sections show the values. The same two checks repeat after the loop, so a
 * timeout fails with the values actually seen.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.notifycount.NotifyCountService;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.HeartbeatServer;
import service.ServiceLocator;
import testing.AppLogin;

/** The heartbeat's answer reaches the config sections that ConfigInitializer registers, each as its own type. */
@RunWith(RobolectricTestRunner.class)
public class ConfigInitializerTest {

    @After
    public void tearDown() {
        // Logging out keeps this user from being logged in for later tests in the same process.
        QCurrentUser.me().logout();
    }

    @Test
    public void heartbeatAnswerReachesTheRegisteredSections() throws Exception {
        String me = AppLogin.newUser();
        HeartbeatServer heartbeat = ApiServer.get().heartbeatServer;
        // Both values are stored under this user's id, so only this user's heartbeat answer
        // carries them.
        heartbeat.put(me, "kswitchReportInfoVer", new JsonPrimitive("v7"));
        heartbeat.put(me, "owner_count", JsonParser.parseString("{\"mMomentFollowing\":9}"));

        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        NotifyCountService counts = ServiceLocator.get(966572681);
        // Both conditions are polled together because the two sections may be filled at different
        // moments; the user id string is parsed to the long that getCount takes.
        for (int i = 0; i < 200 && (counts.getCount(Long.parseLong(me), -1, -1) != 9
                || !"v7".equals(SwitchReportInfo.collectReportInfo().get("kswitchReportInfoVer"))); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(9, counts.getCount(Long.parseLong(me), -1, -1));
        assertEquals("v7", SwitchReportInfo.collectReportInfo().get("kswitchReportInfoVer"));
    }
}
