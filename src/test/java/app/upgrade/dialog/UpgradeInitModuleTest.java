package app.upgrade.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.kuaishou.llcrm.LaunchTest;
import com.kuaishou.llcrm.R;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.velbeno.upgrade.impl.UpgradeDialogController;
import com.velbeno.upgrade.impl.UpgradeDialogUI;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.ApiServer;
import testing.ImBridgeCalls;

/**
 * An upgrade offered at the launch's check (slot 73) while a logged-out start's launcher is leaving shows on the login
 * page that follows. Runs in a JVM of its own (pom.xml, fresh-process): the launch finishes once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeInitModuleTest {

    @After
    public void withdraw() {
        ApiServer.get().upgrade.withdraw();
        UpgradeDialogUI.provider = null;
    }

    @Test
    public void aLoggedOutUserSeesTheOfferOnTheLoginPage() throws Exception {
        byte[] apk = "llcrm 9.6".getBytes();
        ApiServer.get().upgrade.publish("http://localhost/kxb/bundle/file/llcrm_3.zip", "9.6", 960, "Version 9.6", "New pages", true);
        ApiServer.get().bundles.publish("android", "llcrm", 3, "9.6", apk);

        // The launcher finishes the launch, sends the logged-out user to login and finishes itself.
        Activity launcher = Robolectric.buildActivity(LaunchTest.launcher()).setup().get();
        assertTrue(launcher.isFinishing());
        // The offer comes while the launcher is leaving: it waits for the next page.
        ImBridgeCalls.waitFor(() -> ShadowLog.getLogsForTag("Upgrade").stream().anyMatch(item -> item.msg.equals("upgrade offered: 9.6")));
        shadowOf(Looper.getMainLooper()).idle();
        LLLoginActivity login = Robolectric.buildActivity(LLLoginActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        ImBridgeCalls.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("upgrade") != null);
        UpgradeDialogUI dialog = (UpgradeDialogUI) login.getSupportFragmentManager().findFragmentByTag("upgrade");
        assertNotNull(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Version 9.6", ((TextView) dialog.requireView().findViewById(R.id.upgrade_title)).getText().toString());

        UpgradeDialogController controller = (UpgradeDialogController) UpgradeDialogUI.provider;
        dialog.requireView().findViewById(R.id.upgrade_button).performClick();
        ImBridgeCalls.waitFor(() -> controller.viewHolder.downloaded);
        assertArrayEquals(apk, Files.readAllBytes(controller.viewHolder.downloadedFile.toPath()));
    }
}
