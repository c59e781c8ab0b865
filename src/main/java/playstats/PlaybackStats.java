package playstats;

import android.os.SystemClock;

/** Timing of one playback: when it was started and when its first frame showed. */
public class PlaybackStats {
    public long startMs;
    public long firstFrameMs;

    public void start() {
        startMs = SystemClock.elapsedRealtime();
    }

    public void onFirstFrame() {
        firstFrameMs = SystemClock.elapsedRealtime();
    }

    public long firstFrameCost() {
        return firstFrameMs == 0 ? -1 : firstFrameMs - startMs;
    }
}
