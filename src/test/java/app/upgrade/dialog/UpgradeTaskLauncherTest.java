package app.upgrade.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.llmerchant.home.LLHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.ApiServer;
/** Once the launch has finished, the app checks for an upgrade: a published newer release is offered. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTaskLauncherTest {
    @After
    public void withdraw() {
        ApiServer.get().upgrade.withdraw();
    }

    @Test
    public void theLaunchOffersAPublishedNewerRelease() throws Exception {
        ApiServer.get().upgrade.publish("http://localhost/llcrm-9.apk", "9.0", 900, "New version", "Faster pages", true);
        Robolectric.buildActivity(LLHomeActivity.class).setup();
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Upgrade").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(ShadowLog.getLogsForTag("Upgrade").get(0).msg.startsWith("upgrade offered: 9.0"));
    }
}
