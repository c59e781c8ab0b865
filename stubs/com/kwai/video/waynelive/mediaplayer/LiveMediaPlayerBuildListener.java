package com.kwai.video.waynelive.mediaplayer;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.kwai_player.KwaiPlayerLiveBuilder;

/** Stand-in for the live player SDK's build hook: told before each media player is built and after it is created. */
public interface LiveMediaPlayerBuildListener {
    void onBuildMediaPlayer(KwaiPlayerLiveBuilder builder);

    void onCreatedMediaPlayer(IKwaiMediaPlayer mediaPlayer);
}
