package com.velbeno.upgrade.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.framework.init.LaunchEvents;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.llmerchant.login.LLLoginActivity;

import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.init.InitModuleRegistry;
import misc.SharedHolder;
import server.ApiServer;
import testing.PhoneLogin;

/**
 * A forced upgrade offered at the launch's check shows its dialog on the home page, which cannot be cancelled; its button
 * downloads the package (a package not yet on the server fails with a toast and the button comes back). Offered while a
 * logged-out start's launcher is leaving, it shows on the login page that follows.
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
        // The start's own check answers first (nothing offered yet).
        LaunchEvents.finishLaunch();
        idleUntil(() -> !ShadowLog.getLogsForTag("Upgrade").isEmpty());
        byte[] apk = "llcrm 9.1".getBytes();
        ApiServer.get().upgrade.publish("http://localhost/kxb/bundle/file/llcrm_2.zip", "9.1", 900, "New version", "Faster pages", true);

        PhoneLogin.logIn();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class, intent).setup().get();
        InitModuleRegistry.createModule(73).onLaunchFinish(SharedHolder.INSTANCE);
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

    @Test
    public void aLoggedOutUserSeesTheOfferOnTheLoginPage() throws Exception {
        LaunchEvents.finishLaunch();
        idleUntil(() -> !ShadowLog.getLogsForTag("Upgrade").isEmpty());
        byte[] apk = "llcrm 9.6".getBytes();
        ApiServer.get().upgrade.publish("http://localhost/kxb/bundle/file/llcrm_3.zip", "9.6", 960, "Version 9.6", "New pages", true);
        ApiServer.get().bundles.publish("android", "llcrm", 3, "9.6", apk);

        // The launcher sends the logged-out user to login and finishes while the offer comes.
        LLHomeActivity launcher = Robolectric.buildActivity(LLHomeActivity.class).setup().get();
        InitModuleRegistry.createModule(73).onLaunchFinish(SharedHolder.INSTANCE);
        // The check runs as an AsyncTask: once a later serial task has run, its offer waits on the main thread.
        CountDownLatch checked = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(checked::countDown);
        assertTrue(checked.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        LLLoginActivity login = Robolectric.buildActivity(LLLoginActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idleUntil(() -> login.getSupportFragmentManager().findFragmentByTag("upgrade") != null);
        UpgradeDialogUI dialog = (UpgradeDialogUI) login.getSupportFragmentManager().findFragmentByTag("upgrade");
        assertNotNull(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Version 9.6", ((TextView) dialog.requireView().findViewById(R.id.upgrade_title)).getText().toString());

        UpgradeDialogController controller = (UpgradeDialogController) UpgradeDialogUI.provider;
        dialog.requireView().findViewById(R.id.upgrade_button).performClick();
        idleUntil(() -> controller.viewHolder.downloaded);
        assertArrayEquals(apk, Files.readAllBytes(controller.viewHolder.downloadedFile.toPath()));
    }
}
