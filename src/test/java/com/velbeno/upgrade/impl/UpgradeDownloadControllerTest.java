package com.velbeno.upgrade.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.kwai.component.upgrade.UpgradeStatusNotifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.upgrade.dialog.UpgradeServices;
import upgradeapi.DownloadListener;
import upgradeapi.DownloadService;
import upgradecallback.DownloadEvents;
import upgradecallback.UpgradeProgressListener;
import upgradeinfo.UpgradeInfo;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDownloadControllerTest {
    private final List<String> events = new ArrayList<>();
    private boolean failDownload;
    private FragmentActivity activity;
    private final UpgradeStatusNotifier.StatusListener statusListener = status -> events.add("status " + status);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpgradeServices.app = RuntimeEnvironment.getApplication();
        UpgradeServices.activityProvider = () -> activity;
        // The download service answers at once: 40% then done, or an error.
        UpgradeServices.customFactory = () -> new DownloadService() {
            @Override
            public int download(String url, String dir, String name, boolean notify, boolean install, boolean cdn, String tag, DownloadListener listener) {
                events.add("download " + name);
                listener.onProgress(40);
                if (failDownload) {
                    listener.onError(new RuntimeException("network down"));
                } else {
                    listener.onComplete();
                }
                return 7;
            }

            @Override
            public void cancel(int id) {
            }
        };
        UpgradeStatusNotifier.addListener(statusListener);
    }

    @After
    public void tearDown() {
        UpgradeServices.customFactory = null;
        UpgradeStatusNotifier.removeListener(statusListener);
    }

    private UpgradeDownloadController download() {
        UpgradeDownloadController controller = new UpgradeDownloadController(new UpgradeDownloadController.Options());
        controller.listeners.add(new DownloadEvents.Listener() {
            @Override
            public void onProgress(int percent) {
                events.add("progress " + percent);
            }

            @Override
            public void onDownloadFinished(boolean success) {
                events.add("finished " + success);
            }
        });
        UpgradeInfo info = new UpgradeInfo.Builder().setCanUpgrade(true).setDownloadInfo("http://localhost/llcrm.apk", "9.0", 900).build();
        controller.start(activity, info, new UpgradeProgressListener() {
            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void aFinishedDownloadIsDownloadedAndTold() {
        UpgradeDownloadController controller = download();
        assertEquals(UpgradeDownloadController.STATE_DOWNLOADED, controller.state);
        assertEquals("[status 1, download upgrade_900.apk, progress 40, finished true, success, status 0, dismiss]", events.toString());
    }

    @Test
    public void aFailedDownloadGoesBackToIdleWithAToast() {
        failDownload = true;
        UpgradeDownloadController controller = download();
        assertEquals(UpgradeDownloadController.STATE_IDLE, controller.state);
        assertEquals("[status 1, download upgrade_900.apk, progress 40, finished false, status 7, dismiss]", events.toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
