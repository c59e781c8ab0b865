/*
 * Collects items waiting for exposure reporting and hands them to an ExposureCallback as one
 * batch. ExposureTracker adds to pending directly; flush, holding the lock on pending, delivers a
 * copy and then clears the list.
 */
package app.layout.cache;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import exposure.ExposureCallback;

import utils.CollectionUtils;

/**
 * 项目级 组件列表消息批量分发器
 *
 */
public class BatchCollector<T> {
    public final List<T> pending;
    public final ExposureCallback<T> callback;

    public BatchCollector(ExposureCallback<T> callback) {
        this.callback = callback;
        pending = new ArrayList<>();
    }

    public void flush() {
        if (PatchProxy.applyVoid(null, this, BatchCollector.class, "3")) {
            return;
        }
        synchronized (pending) {
            if (!CollectionUtils.isEmpty(pending)) {
                dispatchImpressions();
            }
        }
    }

    private void dispatchImpressions() {
        // A copy is passed so that clearing pending afterwards leaves the callback's list intact;
        // with no callback the items are simply discarded.
        if (callback != null) {
            callback.onExpose(new ArrayList<>(pending));
        }
        pending.clear();
    }
}
