package app.burnin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import testing.PreferenceWriteWaiters;

/** The burn-in alpha that the heartbeat's switches hand out is applied to colours. */
@RunWith(RobolectricTestRunner.class)
public class BurnInAlphaTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
    }

    @Test
    public void appliesTheConfiguredAlphaToColours() throws Exception {
        QCurrentUser.me().login("4731", "tester", "token");
        ApiServer.get().heartbeatServer.put("4731", "optBurnInPhones", new JsonPrimitive(0.5));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && SwitchConfig.getInstance().getItem("optBurnInPhones") == null; i++) {
            PreferenceWriteWaiters.wake();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // 0.5 * 255 = 127.5, truncated to 0x7F; the colour itself stays.
        assertEquals(0x7F112233, BurnInAlpha.applyAlpha(0xFF112233));
    }
}
