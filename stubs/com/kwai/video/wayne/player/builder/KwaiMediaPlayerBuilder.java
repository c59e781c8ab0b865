package com.kwai.video.wayne.player.builder;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.kwai_player.KwaiMediaPlayer;

/** Stand-in for the video SDK's player builder (not served by a registry): builds an engine player for the data. */
public class KwaiMediaPlayerBuilder {
    public final WayneBuildData buildData;

    public KwaiMediaPlayerBuilder(WayneBuildData buildData) {
        this.buildData = buildData;
    }

    public IKwaiMediaPlayer createPlayer() throws java.io.IOException {
        return new KwaiMediaPlayer();
    }
}
