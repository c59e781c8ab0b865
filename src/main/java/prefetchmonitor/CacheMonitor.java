package prefetchmonitor;

import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.cache.AwesomeCacheCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import prefetch2.PrefetchTask;

/**
 * The one place the media cache's download events of prefetch tasks arrive: each task's engine
 * callback (callbackFor) hands them here, and every registered TaskCallback is told.
 */
public class CacheMonitor {
    public static volatile CacheMonitor instance;

    public final Set<TaskCallback> callbacks = new CopyOnWriteArraySet<>();

    public void addCallback(TaskCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(TaskCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyProgress(AcCallBackInfo info, PrefetchTask task, long value, int state) {
        for (TaskCallback callback : callbacks) {
            callback.onTaskProgress(info, task, value, state);
        }
    }

    public void notifyFinish(AcCallBackInfo info, PrefetchTask task, long value, int state) {
        for (TaskCallback callback : callbacks) {
            callback.onTaskFinish(info, task, value, state);
        }
    }

    /** The media cache callback of one task: its events reach the monitor as that task's own (state 0). */
    public AwesomeCacheCallback callbackFor(final PrefetchTask task) {
        return new AwesomeCacheCallback() {
            @Override
            public void onSessionProgress(AcCallBackInfo info) {
                notifyProgress(info, task, 0, 0);
            }

            @Override
            public void onDownloadFinish(AcCallBackInfo info) {
                task.prefetched = true;
                notifyFinish(info, task, 0, 0);
            }
        };
    }
}
