package com.kwai.video.player.kwai_player;

import com.kwai.video.cache.AwesomeCacheCallback;

/**
 * Stand-in for the video engine's cache aspect of a player (not served by a registry): the cache mode
 * (0 caches while playing, 4 caches ahead) and the download callback it reports to.
 */
public class AspectAwesomeCache {
    private int cacheMode;
    private AwesomeCacheCallback callback;

    public void setCacheMode(int mode) {
        this.cacheMode = mode;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public void setAwesomeCacheCallback(AwesomeCacheCallback callback) {
        this.callback = callback;
    }

    public AwesomeCacheCallback getAwesomeCacheCallback() {
        return callback;
    }
}
