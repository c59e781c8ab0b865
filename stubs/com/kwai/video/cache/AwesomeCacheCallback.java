package com.kwai.video.cache;

/**
 * Stand-in for the video cache engine's download callback (the Kwai media cache SDK, not served by a
 * registry): the engine calls it with the state of a download task as it goes and when it ends.
 */
public abstract class AwesomeCacheCallback {

    public abstract void onSessionProgress(AcCallBackInfo info);

    public abstract void onDownloadFinish(AcCallBackInfo info);
}
