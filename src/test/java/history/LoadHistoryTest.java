package history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.preload.BundleManager;
import app.preload.KxbManager;

import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import com.kwai.sdk.switchconfig.SwitchConfig;

import io.reactivex.observers.TestObserver;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import testing.AppLogin;
import testing.PreferenceWriteWaiters;

/** Bundle loads are recorded with their time once the server's switches (a heartbeat's answer) turn the bundle cleaning on. */
@RunWith(RobolectricTestRunner.class)
public class LoadHistoryTest {

    @After
    public void tearDown() {
        ApiServer.get().bundles.clear();
        KxbManager.platformCaches.clear();
        QCurrentUser.me().logout();
    }

    @Test
    public void loadsAreRecordedOnlyWhenTheServerSwitchesCleaningOn() throws Exception {
        BundleManager manager = KxbManager.INSTANCE.getCacheFor(PlatformType.KDS_REACT);
        load(manager, "history_off");
        assertFalse(LoadHistory.INSTANCE.getPrefs(PlatformType.KDS_REACT).contains("history_off"));

        ApiServer.get().heartbeatServer.put(AppLogin.newUser(), "kxb_enable_bundle_clean", new JsonPrimitive(true));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && !SwitchConfig.getInstance().getBoolean("kxb_enable_bundle_clean", false); i++) {
            PreferenceWriteWaiters.wake();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        long before = System.currentTimeMillis();
        load(manager, "history_on");
        for (int i = 0; i < 200 && !LoadHistory.INSTANCE.getPrefs(PlatformType.KDS_REACT).contains("history_on"); i++) {
            Thread.sleep(10);
        }
        assertTrue(LoadHistory.INSTANCE.getPrefs(PlatformType.KDS_REACT).getLong("history_on", -1L) >= before);
        assertFalse(LoadHistory.INSTANCE.getPrefs(PlatformType.KDS_REACT).contains("history_off"));
    }

    private static void load(BundleManager manager, String bundleId) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("index.js"));
            out.write("render()".getBytes("UTF-8"));
            out.closeEntry();
        }
        ApiServer.get().bundles.publish("KDS_REACT", bundleId, 1, "1.0.1", bytes.toByteArray());
        TestObserver<?> install = manager.loadBundle(bundleId, LoadType.REMOTE_FIRST, null).test();
        for (int i = 0; i < 500 && !install.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        install.assertNoErrors();
    }
}
