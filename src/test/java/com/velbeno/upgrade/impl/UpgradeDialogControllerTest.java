package com.velbeno.upgrade.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import testing.PhoneLogin;

/**
 * A forced upgrade offered at the launch's check (slot 73) shows its dialog on the home page, which cannot be cancelled;
 * its button downloads the package (a package not yet on the server fails with a toast and the button comes back). Runs
 * in a JVM of its own (pom.xml, fresh-process): the launch finishes once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogControllerTest {

    @After
    public void withdraw() {
        ApiServer.get().upgrade.withdraw();
        UpgradeDialogUI.provider = null;
        QCurrentUser.me().logout();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void offeredUpgradeShowsItsDialogAndItsButtonDownloadsThePackage() throws Exception {
        byte[] apk = "llcrm 9.1".getBytes();
        ApiServer.get().upgrade.publish("http://localhost/kxb/bundle/file/llcrm_2.zip", "9.1", 900, "New version", "Faster pages", true);

        // The home page that the login opens finishes the launch, and the launch's upgrade check offers the upgrade there.
        PhoneLogin.logIn();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class, intent).setup().get();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("upgrade") != null);
        UpgradeDialogUI dialog = (UpgradeDialogUI) home.getSupportFragmentManager().findFragmentByTag("upgrade");
        assertNotNull(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("New version", ((TextView) dialog.requireView().findViewById(R.id.upgrade_title)).getText().toString());
        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.upgrade_cancel).getVisibility());

        UpgradeDialogController controller = (UpgradeDialogController) UpgradeDialogUI.provider;
        View button = dialog.requireView().findViewById(R.id.upgrade_button);
        button.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(UpgradeDownloadController.STATE_IDLE, controller.getDownloadStatus());
        assertEquals(View.VISIBLE, button.getVisibility());

        ApiServer.get().bundles.publish("android", "llcrm", 2, "9.1", apk);
        button.performClick();
        idleUntil(() -> controller.viewHolder.downloaded);
        assertEquals(UpgradeDownloadController.STATE_DOWNLOADED, controller.getDownloadStatus());
        assertArrayEquals(apk, Files.readAllBytes(controller.viewHolder.downloadedFile.toPath()));
    }
}
