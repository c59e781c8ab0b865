package app.upgrade.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import upgradeinfo.UpgradeInfo;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTaskLauncherTest {
    private UpgradeInfo info;
    private Throwable error;

    @After
    public void withdraw() {
        ApiServer.get().upgrade.withdraw();
    }

    private void check() {
        info = null;
        error = null;
        new UpgradeTaskLauncher.UpgradeTask((result, failure) -> {
            info = result;
            error = failure;
        }, true, true).doInBackground();
    }

    @Test
    public void theLaunchChecksForAnUpgrade() throws Exception {
        Robolectric.buildActivity(LLHomeActivity.class).setup();
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Upgrade").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(ShadowLog.getLogsForTag("Upgrade").get(0).msg.contains("upgrade offered"));
    }

    @Test
    public void aPublishedNewerReleaseIsOfferedWithItsDialogText() {
        ApiServer.get().upgrade.publish("http://localhost/llcrm-9.apk", "9.0", 900, "New version", "Faster pages", true);
        check();
        assertNull(error);
        assertTrue(info.canUpgrade);
        assertEquals("http://localhost/llcrm-9.apk", info.downloadUrl);
        assertEquals(900, info.versionCode);
        assertEquals("New version", info.title);
        assertTrue(info.forceUpdate);
    }

    @Test
    public void withNoReleaseTheCheckSaysNoUpgrade() {
        check();
        assertNull(error);
        assertFalse(info.canUpgrade);
        assertNull(info.downloadUrl);
    }
}
