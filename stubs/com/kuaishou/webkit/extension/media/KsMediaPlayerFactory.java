package com.kuaishou.webkit.extension.media;

/**
 * Stand-in for the Kuaishou web kernel's media player factory (the kernel SDK is not served by a registry): the
 * kernel asks it for a player for each video or live element of a page.
 */
public interface KsMediaPlayerFactory {
    IKsMediaPlayer create(CreateParams params);

    IKsMediaPlayer createLive(CreateLiveParams params);

    IKsMediaPlayer create();

    /** A video element's attributes. */
    final class CreateParams {
        private final String type;
        private final boolean transparent;
        private final boolean accurateSeek;
        private final int startTime;
        private final int endTime;
        private final int loopCount;
        private final String extras;

        public CreateParams(String type, boolean transparent, boolean accurateSeek, int startTime, int endTime,
                int loopCount, String extras) {
            this.type = type;
            this.transparent = transparent;
            this.accurateSeek = accurateSeek;
            this.startTime = startTime;
            this.endTime = endTime;
            this.loopCount = loopCount;
            this.extras = extras;
        }

        public String type() {
            return type;
        }

        public boolean transparent() {
            return transparent;
        }

        public boolean accurateSeek() {
            return accurateSeek;
        }

        public int startTime() {
            return startTime;
        }

        public int endTime() {
            return endTime;
        }

        public int loopCount() {
            return loopCount;
        }

        public String extras() {
            return extras;
        }
    }

    /** A live element's source (its JSON description). */
    final class CreateLiveParams {
        private final String liveSrc;

        public CreateLiveParams(String liveSrc) {
            this.liveSrc = liveSrc;
        }

        public String liveSrc() {
            return liveSrc;
        }
    }
}
