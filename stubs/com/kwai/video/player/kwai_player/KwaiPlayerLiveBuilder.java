package com.kwai.video.player.kwai_player;

import com.kwai.video.player.IKwaiMediaPlayer;

/**
 * Stand-in for the video engine's live media player builder (the engine is not part of this
 * project): keeps the options set on it and builds an engine player that decodes nothing.
 */
public class KwaiPlayerLiveBuilder {
    public long ksecurityFunPtr;
    public boolean usePipelineV2;
    public boolean disconnectWindow;

    public KwaiPlayerLiveBuilder setKsecurityFunPtr(long funPtr) {
        this.ksecurityFunPtr = funPtr;
        return this;
    }

    public KwaiPlayerLiveBuilder enableUsePipelineV2(boolean enable) {
        this.usePipelineV2 = enable;
        return this;
    }

    public KwaiPlayerLiveBuilder enableDisconnectWindow(boolean enable) {
        this.disconnectWindow = enable;
        return this;
    }

    public IKwaiMediaPlayer build() {
        return new KwaiMediaPlayer();
    }
}
