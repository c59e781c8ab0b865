package prefetchmonitor;

import com.kwai.video.cache.AcCallBackInfo;

import prefetch2.PrefetchTask;

/** Told by the cache monitor of each prefetch task's progress and end (state 0: the task's own event). */
public interface TaskCallback {
    void onTaskFinish(AcCallBackInfo info, PrefetchTask task, long value, int state);

    void onTaskProgress(AcCallBackInfo info, PrefetchTask task, long value, int state);
}
