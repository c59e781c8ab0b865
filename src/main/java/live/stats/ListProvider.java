package live.stats;

/**
 * The playback statistics of a live stream that every live stat report carries: the stream, play and race times,
 * pauses, buffering and blocks, retries, likes and online count, and the time watched per screen orientation
 * (accumulated time plus the running segment's start, 0 when none runs).
 */
public abstract class ListProvider {
    public String liveStreamId;
    public int liveStreamType;
    public String pushUrl;
    public long livePlayStartTime;
    public long livePlayEndTime;
    public long firstFeedTime;
    public long firstRaceStartTime;
    public int raceVersion;
    public long pauseDuration;
    public long bufferDuration;
    public int bufferCount;
    public long blockDuration;
    public int blockCount;
    public long backgroundDuration;
    public float frameRate;
    public int retryCount;
    public long likeCount;
    public long onlineCntLeave = -1L;
    /** Whether the room was left by the app (room closed, kicked out) rather than by the viewer. */
    public boolean passiveLeave;
    public long portraitTime;
    public long landscapeTime;
    public long fullscreenTime;
    public long portraitStartTime;
    public long landscapeStartTime;
    public long fullscreenStartTime;

    public String getPushUrl() {
        return pushUrl;
    }

    public long getPortraitTime() {
        return portraitTime;
    }

    public long getLandscapeTime() {
        return landscapeTime;
    }

    public long getFullscreenTime() {
        return fullscreenTime;
    }
}
