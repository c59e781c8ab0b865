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
        /** Its position in the switcher's source list. */
        int getIndex();

        /** Whether no source follows it. */
        boolean isLast();

        /** The source itself (a URL item). */
        Object getItem();

        default java.util.Map<String, Object> getExtras() {
            return app.sourceswitch.SwitcherUtils.getSourceMap(this);
        }

        /** Puts the source into the player's build data. */
        default void applyTo(com.kwai.video.wayne.player.builder.WayneBuildData buildData) {
            app.sourceswitch.SwitcherUtils.rejectBuild(this, buildData);
        }
    }

    Single fetchSource(int index, FetchReason reason);

    /*
     * The members below keep a list of sources; their defaults fit a switcher that only fetches
     * by index (it keeps no current source and fetches index 0 first).
     */

    /** The source at an index, fetched for no particular reason. */
    default Single getSource(int index) {
        return fetchSource(index, null);
    }

    /** The source chosen last; null before the first. */
    default SwitchResult getCurrent() {
        return null;
    }

    /** The first source to play; playSourceType 2 asks for freshly fetched sources. */
    @SuppressWarnings("unchecked")
    default Single<SwitchResult> firstSource(int playSourceType) {
        return fetchSource(0, null);
    }

    /** Whether a source after the current one is left. */
    default boolean hasNext() {
        return false;
    }

    default int getSourceCount() {
        return 0;
    }

    /** A play source could not be had; the reason code tells why (3: its player plugin failed to install). */
    class PlaySourceSwitchException extends Exception {
        public final int reason;

        public PlaySourceSwitchException(int reason) {
            super("play source switch failed: " + reason);
            this.reason = reason;
        }

        public int getErrorCode() {
            return reason;
        }

        public PlaySourceSwitchException(int reason, String message) {
            super(message);
            this.reason = reason;
        }
    }
}
