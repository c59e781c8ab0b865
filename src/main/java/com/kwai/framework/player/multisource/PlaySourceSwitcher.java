package com.kwai.framework.player.multisource;

import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

import io.reactivex.Single;

/**
 * Chooses among the play sources of one media item: fetchSource gives the source at an index once it
 * is ready.
 */
public interface PlaySourceSwitcher {

    /** The outcome of a switch: the chosen source. */
    interface SwitchResult {
    }

    Single fetchSource(int index, FetchReason reason);
}
