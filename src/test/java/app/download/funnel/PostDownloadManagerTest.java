package app.download.funnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velbeno.download.DownloadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PostDownloadManagerTest {

    @Test
    public void preDownloadIsTrackedThenPromotedToImmediate() {
        PostDownloadManager manager = new PostDownloadManager();
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(
                Arrays.asList("http://127.0.0.1:1/filter.zip", "http://127.0.0.1:1/backup.zip"))
                .setDestinationDir(System.getProperty("java.io.tmpdir"))
                .setDownloadTaskType(DownloadTask.DownloadTaskType.PRE_DOWNLOAD)
                .setResourceType(16);
        int taskId = manager.submit(new DownloadParams("post", "pre_download"), request, null);

        FunnelData data = manager.pendingTasks.get(taskId);
        assertEquals("PRE_DOWNLOAD", data.taskType);
        assertEquals("filterResourceType", data.resourceType);
        assertEquals(2, data.urls.size());

        manager.updatePriority(taskId);
        assertEquals("IMMEDIATE", data.taskType);
        assertTrue(manager.pendingTasks.containsKey(taskId));
    }
}
