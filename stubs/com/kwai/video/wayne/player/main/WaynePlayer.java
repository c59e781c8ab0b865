package com.kwai.video.wayne.player.main;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.wayne.player.builder.KwaiMediaPlayerBuilder;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Wayne video player engine's player (the engine is not served by a registry): built from its data,
 * it makes its media player at once and keeps its error listeners; it never retries.
 */
public class WaynePlayer implements IWaynePlayer {
    public final WayneBuildData buildData;
    public final IKwaiMediaPlayer mediaPlayer;
    public final List<OnWayneErrorListener> errorListeners = new CopyOnWriteArrayList<>();

    public WaynePlayer(WayneBuildData buildData) throws IOException {
        this.buildData = buildData;
        this.mediaPlayer = new KwaiMediaPlayerBuilder(buildData).createPlayer();
    }

    @Override
    public void addOnWayneErrorListener(OnWayneErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public String getRetryDebugInfo() {
        return "";
    }

    @Override
    public WayneBuildData getWaynePlayerBuildData() {
        return buildData;
    }
}
