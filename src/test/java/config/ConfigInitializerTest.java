package config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.notifycount.NotifyCountService;
import app.relation.alias.RelationAliasManager;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.HeartbeatServer;
import service.ServiceLocator;

/** The heartbeat's answer reaches the config sections that ConfigInitializer registers, each as its own type. */
@RunWith(RobolectricTestRunner.class)
public class ConfigInitializerTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
    }

    /**
     * Robolectric's reset between tests can drop the disk write of a preferences apply() that a pool thread makes at
     * that moment, and the thread then waits for it for ever: when that is the heartbeat's one delivery thread (a
     * section saving the answer of an earlier test's heartbeat), no later answer reaches the sections. Wakes it.
     */
    private static void wakeDeliveryWaitingForALostWrite() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String stack = Arrays.toString(thread.getValue());
            if (stack.contains("QueuedWork.waitToFinish") && stack.contains("ConfigManager.accept")) {
                thread.getKey().interrupt();
            }
        }
    }

    @Test
    public void heartbeatAnswerReachesTheRegisteredSections() throws Exception {
        QCurrentUser.me().login("4721", "tester", "token");
        ApiServer.get().relationAliases.setAlias("7", "Bobby");
        HeartbeatServer heartbeat = ApiServer.get().heartbeatServer;
        heartbeat.put("4721", "kswitchReportInfoVer", new JsonPrimitive("v7"));
        heartbeat.put("4721", "owner_count", JsonParser.parseString("{\"mMomentFollowing\":9}"));
        heartbeat.put("4721", "relationAliasModifyTime", new JsonPrimitive(ApiServer.get().relationAliases.modifyTime()));

        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        NotifyCountService counts = ServiceLocator.get(966572681);
        RelationAliasManager aliases = ServiceLocator.get(-1878684066);
        for (int i = 0; i < 200 && (counts.getCount(4721L, -1, -1) == 0 || aliases.getAlias("7") == null); i++) {
            wakeDeliveryWaitingForALostWrite();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(9, counts.getCount(4721L, -1, -1));
        assertEquals("Bobby", aliases.getAlias("7"));
        assertEquals("v7", SwitchReportInfo.collectReportInfo().get("kswitchReportInfoVer"));
    }
}
