package plugin.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.kwai.framework.plugin.downloader.PluginDownloadPriorityReceiver;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.download.DownloadTask.DownloadBizExtra.DownloadUpBizFt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.install.PluginEventTracker;

/** Plugin download priorities only rise, reach ABI variants and the main process's receiver; requester tags reach running tasks. */
@RunWith(RobolectricTestRunner.class)
public class PluginDownloadExtensionTest {

    private final PluginDownloadExtension extension = PluginDownloadExtension.INSTANCE;

    @Test
    public void receiverAppliesRequestedPriorityWhichOnlyRises() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, PluginDownloadPriorityReceiver.class)
                .putExtra("plugin_name", "scanner").putExtra("priority", 40));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(40, extension.getPriority("scanner"));
        assertEquals(DownloadUpBizFt.FT_Platform, extension.getPluginBizFt("scanner"));
        assertNotNull(PluginEventTracker.INSTANCE.getSwitchToUiTimestamps().get("scanner"));
        extension.setPluginPriority("scanner", 10);
        assertEquals(40, extension.getPriority("scanner"));
        // Raising "post" to 40 raises the ffmpeg plugin it needs too.
        extension.setPluginPriority("post", 40);
        assertEquals(40, extension.getPriority("tmf_ffmpeg_full"));
    }

    @Test
    public void abiVariantFallsBackToItsPluginAndNamesMapToFeatures() {
        String abi = extension.getApkAbi();
        assertEquals(20, extension.getPriority("klp_so_" + abi));
        assertEquals("klp_so", extension.stripAbiSuffix("klp_so_" + abi));
        assertEquals("feature.feature.qrcode", extension.toFeatureName("qrcode_feature"));
        assertEquals("qrcode_product_objdetect", extension.toFeatureName("qrcode_product_objdetect"));
        assertEquals(0, extension.getPriority("no_such_plugin_x"));
        assertEquals(DownloadUpBizFt.FT_Unknown, extension.getDownloadBizFt("no_such_plugin_x"));
    }

    @Test
    public void requesterTagReachesTheRunningDownloadTask() {
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest("https://cdn.example.test/raven.apk");
        request.destinationDir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        request.destinationFileName = "raven.apk";
        DownloadTask task = new DownloadTask(7001, request, (DownloadListener) null);
        DownloadManager.getInstance().tasks.put(task.getId(), task);
        synchronized (PluginDownloadExtension.pluginAndTaskId) {
            PluginDownloadExtension.pluginAndTaskId.put("raven", task.getId());
        }
        try {
            assertEquals(DownloadUpBizFt.FT_Live, extension.getDownloadBizFt("raven"));
            extension.updatePluginBizFt("raven", DownloadUpBizFt.FT_Search);
            assertEquals(DownloadUpBizFt.FT_Search, extension.getDownloadBizFt("raven"));
            assertEquals(DownloadUpBizFt.FT_Search, task.getBizExtra().pluginLaunchBizFt);
            assertEquals("https://cdn.example.test/raven.apk", pluginmanager.TimingRecord.Companion.getUrl("raven"));
        } finally {
            DownloadManager.getInstance().tasks.remove(task.getId());
            PluginDownloadExtension.pluginAndTaskId.remove("raven");
        }
        assertTrue(extension.getDependencies("raven").isEmpty());
    }
}
