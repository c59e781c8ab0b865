package com.kwai.video.waynelive.wayneplayer;

import android.view.TextureView;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.kwai_player.KwaiPlayerLiveBuilder;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerInitModule;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.mediaplayer.LiveMediaPlayerBuildListener;

/**
 * Stand-in for the live player SDK's player factory (the video engine is not part of this
 * project): builds a media player through the registered build listener (told before the build and
 * after the player is created) and answers a controller over it.
 */
public final class WayneLivePlayerFactory {
    private WayneLivePlayerFactory() {
    }

    public static LivePlayerController createWayneLivePlayer(TextureView view, LiveDataSource dataSource, LivePlayerParam param) {
        return createWayneLivePlayer(dataSource, param);
    }

    public static LivePlayerController createWayneLivePlayer(LiveDataSource dataSource, LivePlayerParam param) {
        LiveMediaPlayerBuildListener listener = LivePlayerInitModule.getLiveMediaPlayerBuildListener();
        KwaiPlayerLiveBuilder builder = new KwaiPlayerLiveBuilder();
        if (listener != null) {
            listener.onBuildMediaPlayer(builder);
        }
        IKwaiMediaPlayer mediaPlayer = builder.build();
        if (listener != null) {
            listener.onCreatedMediaPlayer(mediaPlayer);
        }
        return new PlayerController(mediaPlayer);
    }

    /** The controller over one built media player. */
    private static final class PlayerController implements LivePlayerController {
        private IKwaiMediaPlayer mediaPlayer;

        PlayerController(IKwaiMediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        @Override
        public void release() {
            mediaPlayer = null;
        }
    }
}
