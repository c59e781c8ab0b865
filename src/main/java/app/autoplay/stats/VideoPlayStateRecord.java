/*
 * Mutable per-video play state: flags, source and CDN details, timing, buffering, error info and
 * six IntervalTracker collectors. clone() copies the plain fields with Object.clone. It then sets
 * each tracker field to that tracker's copy(), instead of the shared reference a shallow clone
 * would leave.
 */
package app.autoplay.stats;

import app.metrics2.IntervalTracker;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class VideoPlayStateRecord implements Cloneable {
    public String videoId;

    /**
     * Auto-play and muted start as true, while the other flags start false.
     */
    public boolean isAutoPlay = true;
    public boolean isMuted = true;
    public boolean isCached;
    public boolean isFinished;

    public int resolution;

    public String url;
    public String protocol;
    public String cdnHost;
    public String playType;

    public long firstFrameMs;
    public long startTimeMs;
    public long endTimeMs;
    /**
     * These two start at -1, unlike the other longs, which start at 0.
     */
    public long lastPositionMs = -1;
    public long durationMs = -1;

    public long bufferCount;
    public long bufferDurationMs;

    public float speed;

    public String errorCode;
    public String errorMessage;

    public String sessionId;
    public String pageName;


    public IntervalTracker playerStats = new IntervalTracker();
    public IntervalTracker bufferStats = new IntervalTracker();
    public IntervalTracker seekStats = new IntervalTracker();
    public IntervalTracker switchStats = new IntervalTracker();
    public IntervalTracker errorStats = new IntervalTracker();
    public IntervalTracker loadStats = new IntervalTracker();

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object apply = PatchProxy.apply(null, this, VideoPlayStateRecord.class, "14");
        if (apply != PatchProxyResult.class) {
            return (VideoPlayStateRecord) apply;
        }
        // On failure the error is logged under "VideoPlayStateCollector" and null is returned.
        VideoPlayStateRecord build = null;
        try {
            // String fields stay shared with the original. The tracker fields are reassigned right
            // below.
            VideoPlayStateRecord clone = (VideoPlayStateRecord) super.clone();
            clone.playerStats = playerStats.copy();
            clone.bufferStats = bufferStats.copy();
            clone.seekStats = seekStats.copy();
            clone.switchStats = switchStats.copy();
            clone.errorStats = errorStats.copy();
            clone.loadStats = loadStats.copy();
            build = clone;
        } catch (CloneNotSupportedException e) {
            AutoPlayLogger.logError("VideoPlayStateCollector", "clone", e);
        }
        return build;
    }
}
