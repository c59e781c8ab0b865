/*
 * Checks that three KRN switches hold their defaults before any heartbeat. The test then stores
 * the opposite values for a new user on the fake heartbeat server, requests a heartbeat and polls
 * until the available gate turns off. After that, all three switches must read the new values. The
 * finally block puts the server's values back and logs the user out.
 */
package app.krn.flags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;

import eo.RuntimeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.HeartbeatServer;
import testing.AppLogin;

/** The KRN switches come with the heartbeat's switch config, with their defaults while it has none. */
@RunWith(RobolectricTestRunner.class)
public class KrnFeatureFlagsTest {

    @Test
    public void switchesFollowTheSwitchConfigAndKeepTheirDefaults() throws InterruptedException {
        // Read before login, so these are the values used while no switch config has arrived.
        assertTrue(KrnFeatureFlags.isFixSampleRatioEnabled());
        assertFalse(RuntimeConfig.instance.getConfig().getPreloadConfig().isEnabled());
        assertTrue(RuntimeConfig.instance.getFeatureSwitches().getAvailableGate().isEnabled());
        String me = AppLogin.newUser();
        HeartbeatServer heartbeat = ApiServer.get().heartbeatServer;
        heartbeat.put(me, "krn_fix_sample_ratio", new JsonPrimitive(false));
        heartbeat.put(me, "KdsPreloadEnable", new JsonPrimitive(true));
        // Every value is the opposite of its default, so each assertion afterwards shows the
        // heartbeat value took effect.
        heartbeat.put(me, "KdsKrnEnable", new JsonPrimitive(false));
        try {
            HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
            // Only the gate is polled, for at most 200 rounds of 50 ms, about 10 s, on the
            // assumption that the other two switches come with the same answer.
            for (int i = 0; i < 200 && RuntimeConfig.instance.getFeatureSwitches().getAvailableGate().isEnabled(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertFalse(KrnFeatureFlags.isFixSampleRatioEnabled());
            assertTrue(RuntimeConfig.instance.getConfig().getPreloadConfig().isEnabled());
            assertFalse(RuntimeConfig.instance.getFeatureSwitches().getAvailableGate().isEnabled());
        } finally {
            // Puts the defaults back on the shared fake server so later heartbeats in the run see
            // them.
            heartbeat.put(me, "krn_fix_sample_ratio", new JsonPrimitive(true));
            heartbeat.put(me, "KdsPreloadEnable", new JsonPrimitive(false));
            heartbeat.put(me, "KdsKrnEnable", new JsonPrimitive(true));
            QCurrentUser.me().logout();
        }
    }
}
