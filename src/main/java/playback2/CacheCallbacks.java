/*
 * Fans cache download events out to a set of registered callbacks. Each notify method first offers
 * the event to the PatchProxy hook and, unless the hook handles it, forwards it to every callback
 * in the set.
 */
package playback2;

import com.kwai.framework.player.helper.CacheCallbackAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.cache.AwesomeCacheCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CacheCallbacks extends CacheCallbackAdapter {

    /**
     * Copy-on-write set: iteration runs over a snapshot, so callbacks can be added or removed
     * during dispatch without a ConcurrentModificationException, and adding the same callback
     * twice has no effect.
     */
    public Set<AwesomeCacheCallback> callbacks = new CopyOnWriteArraySet<>();

    @Override
    public void notifyDownloadFinished(AcCallBackInfo downloadFinishInfo) {
        if (PatchProxy.applyVoidOneRefs(downloadFinishInfo, this, CacheCallbacks.class, "5")) {
            return;
        }
        for (AwesomeCacheCallback callback : callbacks) {
            callback.onDownloadFinish(downloadFinishInfo);
        }
    }

    @Override
    public void notifySessionProgress(AcCallBackInfo sessionProgressInfo) {
        if (PatchProxy.applyVoidOneRefs(sessionProgressInfo, this, CacheCallbacks.class, "4")) {
            return;
        }
        for (AwesomeCacheCallback callback : callbacks) {
            callback.onSessionProgress(sessionProgressInfo);
        }
    }
}
