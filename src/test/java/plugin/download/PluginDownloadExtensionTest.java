/*
 * Sends a priority broadcast for one plugin to PluginDownloadPriorityReceiver and checks the
 * shared PluginDownloadExtension singleton. The requested priority is stored, the plugin gets the
 * platform business type, and a switch-to-UI timestamp is recorded. A later, lower priority leaves
 * the stored value unchanged, and raising one plugin raises the plugin it depends on.
 */
package plugin.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.kwai.framework.plugin.downloader.PluginDownloadPriorityReceiver;
import com.velbeno.download.DownloadTask.DownloadBizExtra.DownloadUpBizFt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.install.PluginEventTracker;

/** Plugin download priorities only rise and reach the main process's receiver (requester tags on running tasks: README, parts left unjoined). */
@RunWith(RobolectricTestRunner.class)
public class PluginDownloadExtensionTest {

    private final PluginDownloadExtension extension = PluginDownloadExtension.INSTANCE;

    @Test
    public void receiverAppliesRequestedPriorityWhichOnlyRises() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, PluginDownloadPriorityReceiver.class)
                .putExtra("plugin_name", "scanner").putExtra("priority", 40));
        // The explicit broadcast is delivered on the main looper, so the looper is idled before
        // the extension is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(40, extension.getPriority("scanner"));
        assertEquals(DownloadUpBizFt.FT_Platform, extension.getPluginBizFt("scanner"));
        assertNotNull(PluginEventTracker.INSTANCE.getSwitchToUiTimestamps().get("scanner"));
        // 10 is below the stored 40, so the priority stays 40.
        extension.setPluginPriority("scanner", 10);
        assertEquals(40, extension.getPriority("scanner"));
        // Raising "post" to 40 raises the ffmpeg plugin it needs too.
        extension.setPluginPriority("post", 40);
        assertEquals(40, extension.getPriority("tmf_ffmpeg_full"));
    }
}
