package com.kwai.framework.player.multisource;

import com.kwai.framework.player.core.KwaiPlayer;

import app.sourceswitch.SwitchState;
import player.multisource.SourceSwitcherWrapper;

/** Builds the inner player of a multi-source player for the source its switcher chose. */
public interface MultiSourceFactory {

    /** The player of the switcher's current source; state tells the attempt and the start position. */
    KwaiPlayer createPlayer(SwitchState state, SourceSwitcherWrapper switcher);
}
