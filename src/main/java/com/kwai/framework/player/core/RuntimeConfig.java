package com.kwai.framework.player.core;

import com.kwai.video.player.IKwaiMediaPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The media players alive in the process, held weakly (PlayerRegistrar adds them on the player thread). */
public final class RuntimeConfig {

    public static final List<WeakReference<IKwaiMediaPlayer>> players = new ArrayList<>();

    private RuntimeConfig() {
    }

    /** The players still alive. */
    public static List<IKwaiMediaPlayer> alivePlayers() {
        List<IKwaiMediaPlayer> alive = new ArrayList<>();
        for (WeakReference<IKwaiMediaPlayer> reference : players) {
            IKwaiMediaPlayer player = reference.get();
            if (player != null) {
                alive.add(player);
            }
        }
        return alive;
    }
}
