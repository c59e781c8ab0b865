/*
 * A concrete subclass implements both abstract hooks, and each one receives the cache's
 * AcCallBackInfo exactly as the callback passed it.
 */
package com.kwai.framework.player.helper;

import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.cache.AwesomeCacheCallback;

/** Hands the media cache's download events to notifyDownloadFinished and notifySessionProgress. */
public abstract class CacheCallbackAdapter extends AwesomeCacheCallback {

    @Override
    public void onDownloadFinish(AcCallBackInfo info) {
        notifyDownloadFinished(info);
    }

    @Override
    public void onSessionProgress(AcCallBackInfo info) {
        notifySessionProgress(info);
    }

    /**
     * Runs once for each onDownloadFinish callback the cache makes.
     */
    public abstract void notifyDownloadFinished(AcCallBackInfo downloadFinishInfo);

    /**
     * Runs for each onSessionProgress callback, so it may be called many times during one session.
     */
    public abstract void notifySessionProgress(AcCallBackInfo sessionProgressInfo);
}
