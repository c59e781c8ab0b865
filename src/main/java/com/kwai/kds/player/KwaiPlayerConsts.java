/*
 * Holds player constants: a shared marker instance, a table of supported integer codes, and an
 * enum pairing each event with its string name.
 */
package com.kwai.kds.player;

public final class KwaiPlayerConsts {

    public static final ConstsMarker EMPTY_MARKER = new ConstsMarker();

    public static final int[] SUPPORTED_CODES =
            {
                    0,
                    1,
                    2,
                    4,
                    5
            };

    public enum Events {
        EVENT_LOAD_START("onLoadStart"),
        EVENT_LOAD("onLoad"),
        EVENT_ERROR("onError"),
        EVENT_PROGRESS("onProgress"),
        EVENT_SEEK("onSeek"),
        EVENT_END("onEnd"),
        EVENT_STALLED("onPlaybackStalled"),
        EVENT_RESUME("onPlaybackResume"),
        EVENT_READY_FOR_DISPLAY("onReadyForDisplay"),
        EVENT_VIDEO_CDN_STAT_JSON("onCdnStatJson");
        public final String mName;

        Events(final String name) {
            mName = name;
        }

        /**
         * String conversion yields the paired name, so EVENT_END prints as onEnd and EVENT_STALLED
         * as onPlaybackStalled.
         */
        @Override
        public String toString() {
            return mName;
        }
    }

    public static final class ConstsMarker {
    }
}
