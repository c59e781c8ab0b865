package com.kwai.video.hodor;

import com.kwai.video.cache.AwesomeCacheCallback;

/** A task of the Hodor download engine: the engine runs it once submitted. */
public abstract class AbstractHodorTask implements IHodorTask {

    public abstract void submit();

    public abstract void pause();

    public abstract void resume();

    public abstract void cancel();

    public abstract void setConnectTimeoutMs(int timeoutMs);

    public abstract void setAwesomeCacheCallback(AwesomeCacheCallback awesomeCacheCallback);
}
