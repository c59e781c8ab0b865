package ixtato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velbeno.download.DispatcherManager;
import com.velbeno.download.DownloadConfig;
import com.velbeno.download.DownloadDispatcher;
import com.velbeno.download.DownloadTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class IxtaToManagerTest {

    private final IxtaToManager manager = IxtaToManager.getInstance();

    @After
    public void tearDown() {
        manager.configs = null;
        manager.downloader = null;
    }

    private static String time(long offsetMillis) {
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    @Test
    public void fetchedConfigEnablesTheCurrentPeakWindow() {
        DownloadConfig downloader = new DownloadConfig();
        String begin = time(-2 * 60_000L);
        String end = time(2 * 60_000L);
        downloader.ixtaToConfigProvider = () -> "[{\"beginTime\":\"" + begin + "\",\"endTime\":\"" + end
                + "\",\"downloadType\":2,\"strategy\":1,\"enabled\":false},"
                + "{\"beginTime\":\"00:00\",\"endTime\":\"00:00\",\"downloadType\":3,\"strategy\":1}]";
        manager.downloader = downloader;

        new ConfigFetchTask(manager).run();

        assertEquals(2, manager.configs.size());
        // a window that wraps past midnight is never enabled
        assertEquals(begin.compareTo(end) < 0, manager.configs.get(0).enabled);
        assertNull(manager.getConfigByType(3));
    }

    @Test
    public void onlyListedBizTypesArePeakTasks() {
        assertFalse(manager.isPeakTask(task("feed")));
        DownloadConfig downloader = new DownloadConfig();
        downloader.ixtaToBizTypes = Arrays.asList("magic");
        manager.downloader = downloader;
        DownloadTask magic = task("magic");
        assertTrue(manager.isPeakTask(magic));
        assertFalse(manager.isPeakTask(task("feed")));
        assertSame(magic, manager.findFirstMatchingTask(
                Collections.singletonList(task("feed")), Collections.singletonList(magic)));
    }

    @Test
    public void endOfThrottleWakesTheDispatcherOfItsType() {
        IxtaToConfig throttled = config(1, true);
        manager.updateConfigs(Collections.singletonList(throttled));
        DownloadDispatcher reserved = DispatcherManager.Holder.reservedDispatcher;
        reserved.lastPromoteReason = null;

        manager.updateConfigs(Collections.singletonList(config(1, false)));

        assertEquals(DownloadDispatcher.PromoteTaskReason.IxtaTo, reserved.lastPromoteReason);
    }

    private static IxtaToConfig config(int type, boolean enabled) {
        IxtaToConfig config = new IxtaToConfig();
        config.beginTime = "09:00";
        config.endTime = "10:00";
        config.downloadType = type;
        config.strategy = 1;
        config.enabled = enabled;
        return config;
    }

    private static DownloadTask task(String bizType) {
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest("http://localhost/a");
        request.bizType = bizType;
        return new DownloadTask(1, request, null);
    }
}
