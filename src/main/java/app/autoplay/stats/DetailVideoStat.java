/*
 * Mutable per-video playback statistics, such as timing, stall count, buffering and bitrate.
 * clone() returns a shallow field-by-field copy made by Object.clone.
 */
package app.autoplay.stats;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class DetailVideoStat implements Cloneable {
    public String videoId;
    public long firstFrameMs;
    public long startTimeMs;
    public long endTimeMs;
    public long stallCount;
    public long playDurationMs;
    public long watchDurationMs;
    public int bitrate;

    public boolean isLive;
    public long bufferTotalMs;

    public long bufferStartMs;

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object apply = PatchProxy.apply(null, this, DetailVideoStat.class, "2");
        if (apply != PatchProxyResult.class) {
            return (DetailVideoStat) apply;
        }
        // When super.clone throws, the error is logged and null is returned instead of rethrown,
        // so callers must handle a null copy.
        DetailVideoStat build = null;
        try {
            build = (DetailVideoStat) super.clone();
        } catch (CloneNotSupportedException e) {
            AutoPlayLogger.logError("DetailVideoStatRecord", "clone", e);
        }
        return build;
    }
}
