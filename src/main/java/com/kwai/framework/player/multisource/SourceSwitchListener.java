package com.kwai.framework.player.multisource;

import app.sourceswitch.SwitchError;
import app.sourceswitch.SwitchEvents;

/**
 * Listens to a multi-source player switching between its play sources.
 */
public interface SourceSwitchListener {

    /** A switch of the given type starts. */
    default void onSwitchStart(int type) {
        SwitchEvents.onSwitchStart(this, type);
    }

    /** The player plays the given source now. */
    void onSourceSwitched(PlaySourceSwitcher.SwitchResult result);

    /** A switch failed with the code (1 no network, 2 no source left, 3 all sources failed, 4 no fetcher). */
    void onSwitchErrorCode(int code);

    default void onSwitchError(SwitchError error) {
        SwitchEvents.onSwitchError(this, error);
    }
}
