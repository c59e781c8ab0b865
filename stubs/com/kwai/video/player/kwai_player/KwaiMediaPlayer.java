package com.kwai.video.player.kwai_player;

/**
 * Stand-in for the Kwai video player engine (not served by a registry): the head-tracker
 * listener type that panorama rendering reports through, and the engine's HDR probe of a file.
 */
public class KwaiMediaPlayer {

    /** Whether the file's video track is HDR (a PQ or HLG colour transfer), probed with the platform extractor. */
    /** Players of this engine now alive; this stand-in makes none. */
    public static int getPlayerAliveCnt() {
        return 0;
    }

    public static boolean isHdrFile(String path) {
        android.media.MediaExtractor extractor = new android.media.MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                android.media.MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(android.media.MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")
                        && format.containsKey(android.media.MediaFormat.KEY_COLOR_TRANSFER)) {
                    int transfer = format.getInteger(android.media.MediaFormat.KEY_COLOR_TRANSFER);
                    return transfer == android.media.MediaFormat.COLOR_TRANSFER_ST2084
                            || transfer == android.media.MediaFormat.COLOR_TRANSFER_HLG;
                }
            }
            return false;
        } catch (java.io.IOException e) {
            return false;
        } finally {
            extractor.release();
        }
    }

    public interface IHeadTrackerListener {
        void onHeadTracker(float pitch, float yaw, float roll);
    }
}
