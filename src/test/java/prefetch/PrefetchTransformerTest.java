package prefetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;
import com.kwai.video.cache.AcCallBackInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import prefetch2.PrefetchParams;
import prefetch2.PrefetchTask;
import prefetchdata.PrefetchData;
import prefetchlistener.PrefetchListener;
import prefetchmonitor.CacheMonitor;
import prefetchmonitor.PrefetchReporter;

/** Cache events of a task reach the listener with the task's item; a running task (state 1) is reported. */
@RunWith(RobolectricTestRunner.class)
public class PrefetchTransformerTest {

    @Test
    public void taskEventsReachListenerWithTheirItemAndRunningTasksAreReported() {
        DefaultPrefetchTransformer transformer = new DefaultPrefetchTransformer();
        List<PrefetchData> finished = new ArrayList<>();
        List<PrefetchData> progressed = new ArrayList<>();
        transformer.listener = new PrefetchListener() {
            @Override
            public void onTaskFinish(AcCallBackInfo info, PrefetchData data, long value, int state) {
                finished.add(data);
            }

            @Override
            public void onTaskProgress(AcCallBackInfo info, PrefetchData data, long value, int state) {
                progressed.add(data);
            }
        };
        PrefetchParams params = new PrefetchParams.Builder("p1", "u1", "c1").params;
        params.offset = 3;
        PrefetchTask task = new PrefetchTask(params) {
            @Override
            public PrefetchTaskMode getMode() {
                return null;
            }
        };
        PrefetchData data = new PrefetchData(params);
        transformer.taskDataMap.put(task, data);
        PrefetchReporter.getInstance().enabled = true;

        AcCallBackInfo running = new AcCallBackInfo();
        running.taskState = 1;
        CacheMonitor.instance.callbackFor(task).onSessionProgress(running);
        assertSame(data, progressed.get(0));
        CacheMonitor.instance.callbackFor(task).onDownloadFinish(new AcCallBackInfo());
        assertSame(data, finished.get(0));
        assertTrue(task.prefetched);

        assertNotNull(PrefetchReporter.WorkerThread.handler);
        Shadows.shadowOf(PrefetchReporter.WorkerThread.handler.getLooper()).idle();
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            reported |= item.msg.contains("dynamic_prefetch_task") && item.msg.contains("p1");
        }
        assertTrue(reported);
        assertEquals(800 * 1024, transformer.getChunkBytes(data));
    }
}
