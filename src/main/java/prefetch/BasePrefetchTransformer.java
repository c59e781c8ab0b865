/*
 * Base for prefetch transformers. The constructor takes config and data source from
 * PrefetchEnvironment, reuses or creates the shared CacheMonitor, and registers a callback with
 * it. The callback resolves each task to its PrefetchData through taskDataMap, logs the event and
 * forwards it to the current listener. Some progress events also queue a report on a lazily
 * started worker thread. Subclasses supply byte, millisecond and bandwidth tuning values.
 */
package prefetch;

import android.os.Handler;

import com.kwai.video.cache.AcCallBackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefetchconfig.DataSource;
import prefetchconfig.PrefetchConfig;
import prefetchcore.PrefetchEnvironment;
import prefetchcore.WorkerLock;
import prefetchdata.PrefetchData;
import prefetchlistener.PrefetchListener;
import app.prefetch.log.PrefetchLog;
import prefetchmonitor.CacheMonitor;
import prefetchmonitor.PrefetchReporter;
import prefetchmonitor.ReportTask;
import prefetchmonitor.TaskCallback;
import prefetchstate.TaskStateFormatter;
import prefetch2.PrefetchTask;

public abstract class BasePrefetchTransformer {
    public DataSource dataSource;
    public PrefetchConfig cacheManager;

    public PrefetchListener listener;

    public final CacheMonitor cacheMonitor;
    public final List<PrefetchTask> tasks = new ArrayList<>();
    public final Map<PrefetchTask, PrefetchData> taskDataMap = new HashMap<>();

    public BasePrefetchTransformer() {
        // getConfig must return non-null, or this throws before the callback is registered.
        cacheManager = PrefetchEnvironment.getConfig();
        dataSource = cacheManager.dataSource;

        if (CacheMonitor.instance == null) {
            synchronized (CacheMonitor.class) {
                if (CacheMonitor.instance == null) {
                    CacheMonitor.instance = new CacheMonitor();
                }
            }
        }
        cacheMonitor = CacheMonitor.instance;
        // callback is non-null here because instance field initializers, including the one below,
        // run before the constructor body.
        cacheMonitor.addCallback(callback);
    }

    public final TaskCallback callback = new TaskCallback() {
        // Shared by both events and overwritten on each one, so it holds only the data of the
        // latest event.
        public PrefetchData currentData;

        @Override
        public void onTaskFinish(AcCallBackInfo info, PrefetchTask task, long value, int state) {
            // Data is looked up for the task of this event.
            currentData = taskDataMap.get(task);
            logTaskEvent("onTaskFinish", info, currentData);

            // Read once into a local so a concurrent listener change cannot null it between the
            // check and the call; tasks absent from taskDataMap still reach the listener with null
            // data.
            PrefetchListener current = listener;
            if (current != null) {
                current.onTaskFinish(info, currentData, value, state);
            }
        }

        @Override
        public void onTaskProgress(AcCallBackInfo info, PrefetchTask task, long value, int state) {
            currentData = taskDataMap.get(task);
            logTaskEvent("onTaskProgress", info, currentData);

            PrefetchListener current = listener;
            if (current != null) {
                current.onTaskProgress(info, currentData, value, state);
            }

            // A ReportTask is queued only for taskState 1 with reporting enabled and non-null
            // data.
            if (info.taskState == 1) {
                PrefetchReporter reporter = PrefetchReporter.getInstance();
                PrefetchData data = currentData;
                if (reporter.enabled && data != null) {
                    ReportTask reportTask = new ReportTask(reporter, data);
                    // 上报线程按需创建
                    if (PrefetchReporter.WorkerThread.instance == null) {
                        synchronized (WorkerLock.class) {
                            if (PrefetchReporter.WorkerThread.instance == null) {
                                PrefetchReporter.WorkerThread.instance = new PrefetchReporter.WorkerThread();
                                PrefetchReporter.WorkerThread.instance.start();
                                PrefetchReporter.WorkerThread.handler = new Handler(PrefetchReporter.WorkerThread.instance.getLooper());
                            }
                        }
                    }
                    // The thread instance is set before its handler, so a caller that sees the
                    // instance but a null handler waits on WorkerLock for the creating block to
                    // finish; if the handler is still null, the report is dropped.
                    Handler handler = PrefetchReporter.WorkerThread.handler;
                    if (handler == null) {
                        synchronized (WorkerLock.class) {
                            handler = PrefetchReporter.WorkerThread.handler;
                        }
                    }
                    if (handler != null) {
                        handler.post(reportTask);
                    }
                }
            }
        }
    };

    public void logTaskEvent(String source, AcCallBackInfo info, PrefetchData data) {
        String taskState = TaskStateFormatter.getInstance().format(info);
        PrefetchLog.logWithTaskInfo(source, taskState, data);
        PrefetchLog.testLog("BasePrefetchTransformer", "source: " + source + ", taskState: " + taskState + ", PrefetchData: " + data);
    }

    /**
     * Subclass hooks: getChunkBytes and getPreloadMs receive the task data, while the others
     * depend only on the subclass.
     */
    public abstract long getChunkBytes(PrefetchData data);

    public abstract long getMaxBufferBytes();

    public abstract long getMinBufferBytes();

    public abstract long getPreloadMs(PrefetchData data);

    public abstract int getBandwidthThreshold();
}
