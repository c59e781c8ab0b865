package com.kwai.framework.player.core;

import com.kwai.video.player.IKwaiMediaPlayer;

import player.PlayerRegistrar;

/** Common set-up of a newly created media player, on the player thread that created it: it joins the alive players. */
public final class PlayerSetup {
    private PlayerSetup() {
    }

    public static void setUp(IKwaiMediaPlayer player) {
        new PlayerRegistrar(player).run();
    }
}
