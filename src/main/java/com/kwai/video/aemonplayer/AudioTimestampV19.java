package com.kwai.video.aemonplayer;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Polls the audio track's output timestamp at most every 10 ms and keeps the last one; the
 * timestamp counts as advancing once a poll sees the frame position move past the one before.
 */
public final class AudioTimestampV19 {
    private static final long POLL_INTERVAL_US = 10_000;

    private final AudioTrack audioTrack;
    private final AudioTimestamp timestamp = new AudioTimestamp();
    private long lastPollUs = -1;
    private long lastPositionFrames = -1;
    private boolean advancing;

    public AudioTimestampV19(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    public void maybeUpdateTimestamp(long nowUs) {
        if (lastPollUs >= 0 && nowUs - lastPollUs < POLL_INTERVAL_US) {
            return;
        }
        lastPollUs = nowUs;
        if (audioTrack == null || !audioTrack.getTimestamp(timestamp)) {
            advancing = false;
            return;
        }
        advancing = lastPositionFrames >= 0 && timestamp.framePosition > lastPositionFrames;
        lastPositionFrames = timestamp.framePosition;
    }

    public boolean hasAdvancingTimestamp() {
        return advancing;
    }

    public long getTimestampPositionFrames() {
        return timestamp.framePosition;
    }

    public long getTimestampSystemTimeUs() {
        return timestamp.nanoTime / 1000;
    }

    public void reset() {
        lastPollUs = -1;
        lastPositionFrames = -1;
        advancing = false;
    }
}
