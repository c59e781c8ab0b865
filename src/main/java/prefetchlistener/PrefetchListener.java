package prefetchlistener;

import com.kwai.video.cache.AcCallBackInfo;

import prefetchdata.PrefetchData;

/** Told of each prefetch task's progress and end, with the item it prefetches. */
public interface PrefetchListener {
    void onTaskFinish(AcCallBackInfo info, PrefetchData data, long value, int state);

    void onTaskProgress(AcCallBackInfo info, PrefetchData data, long value, int state);
}
