package app.gamedownload2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ad.commercial.ui.AdDownloadManager;

import android.app.Activity;

import com.velbeno.gifshow.commercial.model.APKDownloadTask;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import plugin.PluginManager;

@RunWith(RobolectricTestRunner.class)
public class DefaultDownloadCheckerTest {
    private static final int AD_DOWNLOAD_KEY = 1272155613;

    @After
    public void unregister() throws Exception {
        Field plugins = PluginManager.class.getDeclaredField("PLUGINS");
        plugins.setAccessible(true);
        ((Map<?, ?>) plugins.get(null)).remove(AD_DOWNLOAD_KEY);
    }

    @Test
    public void onlyUnknownNotInstalledDownloadMayStart() {
        Map<String, APKDownloadTask> tasks = new HashMap<>();
        APKDownloadTask running = new APKDownloadTask();
        running.mCurrentStatus = APKDownloadTask.DownloadStatus.STARTED;
        tasks.put("https://apk/running.apk", running);
        PluginManager.register(AD_DOWNLOAD_KEY, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdDownloadManager.class},
                (proxy, method, args) -> "findDownloadByUrl".equals(method.getName()) ? tasks.get(args[0]) : null));

        DefaultDownloadChecker checker = new DefaultDownloadChecker();
        assertTrue(checker.isInProgress("https://apk/running.apk"));
        assertFalse(checker.canStartDownload("https://apk/running.apk", "com.example.game", null));
        assertTrue(checker.canStartDownload("https://apk/new.apk", "com.example.game", null));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertFalse(checker.canStartDownload("https://apk/new.apk", activity.getPackageName(), activity));
    }
}
