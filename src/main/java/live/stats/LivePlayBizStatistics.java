/*
 * Keeps bookkeeping for one live playback session: identifiers and source fields set through
 * chainable setters, plus play and stall durations built from SystemClock.elapsedRealtime
 * segments. beginPlayTiming/endPlayTiming and beginStallTiming/endStallTiming bracket a segment:
 * the first stamps a start, and the second adds the difference to a running total. resetStats
 * zeroes the totals and, when autoStart is set, opens a new segment at once, choosing stall or
 * play by fromCache. The timing, reset, helper and id methods first ask PatchProxy for a
 * replacement result and return it if one comes back. setPlayId and setSessionTime store numbers
 * as decimal strings.
 */
package live.stats;

import android.os.SystemClock;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.debug.Logger;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import search.SearchParams;

import util.StringUtils;

public class LivePlayBizStatistics {
  public String stallDuration;
  public String playDuration;
  public String bufferDuration;
  public String firstFrameDuration;

  public int errorCount;
  public int retryCount;

  /**
   * Running sums in milliseconds of elapsedRealtime differences; endPlayTiming and endStallTiming
   * add to the first two, and resetStats sets all four back to 0.
   */
  public long totalPlayElapsed;
  public long totalStallElapsed;
  public long totalBufferElapsed;
  public long totalPauseElapsed;

  public long playStartElapsed;
  /**
   * Start stamp of the open stall segment; 0 means none is open, which makes endStallTiming a
   * no-op.
   */
  public long stallStartTime;
  /**
   * Start stamp of the open play segment, with the same rule that 0 means closed, checked by
   * endPlayTiming.
   */
  public long segmentStartTime;
  public long lastStallTime;
  public Logger logger = new Logger("LivePlayBizStatistics");

  public long startTime; //开始时间
  public long lastPlayTime = 0L;
  public float lastPauseRatio = 0.0F;
  public boolean isPlaying;
  public boolean isPlayTimed;
  public long lastStallTimeStamp = 0L;
  public float stallRatio = 0.0F;
  public String sessionTime = "-1";
  public long playStartTime;
  public long streamHost;
  public boolean autoStart;

  public boolean isReplay;
  public boolean isResumed;
  public boolean isFirstPlay;
  public int streamType;

  @Deprecated
  public int sceneCode = 0;

  public int pageSource;
  public String liveStreamId;
  public int playerType;
  public int streamIp = 0;
  public int liveStreamPort;
  public int liveRoomMode = 0;
  public int qualityIndex;
  public String originUrl;
  public String streamTag;

  public String endTimeTag;
  public String groupId;
  public int playerLevel;
  public int qualityLevel;
  public int bizCode = 0;
  public boolean isPreloaded;
  public long cacheBeginTime;
  public boolean fromCache;
  public int bufferCount;
  public String unitId;
  public int retryLimit = 1;

  public String sourceName;
  public String videoId;
  public boolean isActive;
  public boolean isLive;
  public String requestIdValue;
  public long volumeLevel;
  public int sourceType;
  public String sourceUrl;
  public String sessionKey;
  public String requestId;
  public int referPage;

  public transient ClientEvent.UrlPackage urlPackage;
  public transient ClientEvent.UrlPackage referUrlPackage;

  public String liveSourceUrl;

  public String playId = "-1";
  public SearchParams searchInfo;
  public FeedLogCtx feedLogCtx;

  public long getStartTime() {
    return startTime;
  }

  public LivePlayBizStatistics beginPlayTiming() {
    // When PatchProxy.apply hands back anything other than the PatchProxyResult.class sentinel,
    // that object becomes the method's result and none of the timing below runs.
    Object result = PatchProxy.apply(null, this, LivePlayBizStatistics.class, "9");
    if (result != PatchProxyResult.class) {
      return (LivePlayBizStatistics) result;
    }
    // elapsedRealtime is monotonic, so a change to the system clock does not distort the segment;
    // calling this twice without endPlayTiming restarts the segment and drops the earlier start.
    segmentStartTime = SystemClock.elapsedRealtime();
    return this;
  }

  public LivePlayBizStatistics beginStallTiming() {
    Object result = PatchProxy.apply(null, this, LivePlayBizStatistics.class, "11");
    if (result != PatchProxyResult.class) {
      return (LivePlayBizStatistics) result;
    }
    stallStartTime = SystemClock.elapsedRealtime();
    return this;
  }

  public LivePlayBizStatistics endPlayTiming() {
    Object result = PatchProxy.apply(null, this, LivePlayBizStatistics.class, "10");
    if (result != PatchProxyResult.class) {
      return (LivePlayBizStatistics) result;
    }
    // A stamp of 0 means no segment is open, so calling end without begin, or twice in a row, adds
    // nothing.
    if (segmentStartTime <= 0) {
      return this;
    }
    // For example, a begin at 10,000 ms and an end at 13,500 ms add 3,500 to totalPlayElapsed;
    // zeroing the stamp afterwards closes the segment.
    final long elapsed = SystemClock.elapsedRealtime() - segmentStartTime;
    totalPlayElapsed += elapsed;
    segmentStartTime = 0L;
    return this;
  }

  public LivePlayBizStatistics endStallTiming() {
    Object result = PatchProxy.apply(null, this, LivePlayBizStatistics.class, "12");
    if (result != PatchProxyResult.class) {
      return (LivePlayBizStatistics) result;
    }
    // Same guard as endPlayTiming: with no open stall segment nothing is added.
    if (stallStartTime <= 0) {
      return this;
    }
    // The stall time is added to totalStallElapsed.
    final long elapsed = SystemClock.elapsedRealtime() - stallStartTime;
    totalStallElapsed += elapsed;
    // Clearing the stamp keeps a repeated endStallTiming from counting the same stall twice.
    stallStartTime = 0L;
    return this;
  }

  public LivePlayBizStatistics resetStats() {
    Object result = PatchProxy.apply(null, this, LivePlayBizStatistics.class, "2");
    if (result != PatchProxyResult.class) {
      return (LivePlayBizStatistics) result;
    }
    startTime = 0L;
    // Both sessionTime and playId go back to their initial "-1".
    sessionTime = playId = "-1";
    playStartTime = 0L;
    playStartElapsed = 0L;
    streamHost = 0L;
    // Only the totals are cleared; segmentStartTime and stallStartTime keep whatever stamps they
    // held, so an open segment is not closed here.
    totalBufferElapsed = 0L;
    totalPlayElapsed = 0L;
    totalPauseElapsed = 0L;
    totalStallElapsed = 0L;
    // The current stallRatio and lastStallTimeStamp are copied into lastPauseRatio and
    // lastPlayTime; this method leaves both source fields as they are.
    lastPauseRatio = stallRatio;
    lastPlayTime = lastStallTimeStamp;
    isPlaying = false;
    isActive = true;
    isPlayTimed = false;
    // startTime is wall-clock milliseconds from System.currentTimeMillis, while the segment stamps
    // use elapsedRealtime, so the two kinds of value must not be subtracted from each other.
    startTime = System.currentTimeMillis();
    if (isPreloaded) {
      // marks the cache begin time unless a patch handles it
      Object cacheResult = PatchProxy.apply(null, this, LivePlayBizStatistics.class, "7");
      if (cacheResult != PatchProxyResult.class) {
        LivePlayBizStatistics patched = (LivePlayBizStatistics) cacheResult;
      } else {
        cacheBeginTime = SystemClock.elapsedRealtime();
        isPreloaded = true;
      }
    }
    // With autoStart set, a new segment opens right after the totals were cleared; fromCache,
    // which setPreloaded writes, selects a stall segment over a play segment.
    if (autoStart) {
      if (fromCache) {
        beginStallTiming();
      } else {
        beginPlayTiming();
      }
    }
    return this;
  }

  /**
   * Returns the argument unchanged unless StringUtils.isEmpty reports it empty, in which case ""
   * comes back instead.
   */
  public final String nonBlankOrEmpty(String value) {
    Object result = PatchProxy.applyOneRefs(value, this, LivePlayBizStatistics.class, "15");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    if (StringUtils.isEmpty(value)) {
      value = "";
    }
    return value;
  }

  public LivePlayBizStatistics setAutoStart(boolean autoStart) {
    this.autoStart = autoStart;
    return this;
  }

  /**
   * Writes isActive; this setter does not touch the isPlaying field, which resetStats sets to
   * false.
   */
  public LivePlayBizStatistics setPlaying(boolean isPlaying) {
    this.isActive = isPlaying;
    return this;
  }

  /**
   * Stores the argument in qualityIndex; qualityLevel is left as it is.
   */
  public LivePlayBizStatistics setQualityLevel(int qualityIndex) {
    this.qualityIndex = qualityIndex;
    return this;
  }

  public void setPlayMode(int playMode) {
    this.liveRoomMode = playMode;
  }

  public void setLiveSourceUrl(String liveSourceUrl) {
    this.liveSourceUrl = liveSourceUrl;
  }

  public LivePlayBizStatistics setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  public LivePlayBizStatistics setRequestId(String requestIdValue) {
    this.requestIdValue = requestIdValue;
    return this;
  }

  /**
   * Stores the argument in sourceName; unitId is left as it is.
   */
  public LivePlayBizStatistics setUnitId(String sourceName) {
    this.sourceName = sourceName;
    return this;
  }

  public void setReferUrlPackage(ClientEvent.UrlPackage referUrlPackage) {
    this.referUrlPackage = referUrlPackage;
  }

  public void setLiveStreamId(String liveStreamId) {
    this.liveStreamId = liveStreamId;
  }

  public LivePlayBizStatistics setPageSource(int pageSource) {
    this.pageSource = pageSource;
    return this;
  }

  public void setUrlPackage(ClientEvent.UrlPackage urlPackage) {
    this.urlPackage = urlPackage;
  }

  /**
   * Writes fromCache, the flag resetStats reads to choose stall timing; isPreloaded is a separate
   * field.
   */
  public LivePlayBizStatistics setPreloaded(boolean fromCache) {
    this.fromCache = fromCache;
    return this;
  }

  /**
   * The PatchProxy lookup runs only when PatchProxy.isSupport allows it for this class; otherwise
   * the id is stored as decimal text, so 42 becomes "42".
   */
  public LivePlayBizStatistics setPlayId(long playId) {
    if (PatchProxy.isSupport(LivePlayBizStatistics.class)) {
      Object result = PatchProxy.applyOneRefs(playId, this, LivePlayBizStatistics.class, "3");
      if (result != PatchProxyResult.class) {
        return (LivePlayBizStatistics) result;
      }
    }
    this.playId = String.valueOf(playId);
    return this;
  }

  /**
   * Uses the same guarded lookup as setPlayId; the value is kept as decimal text until resetStats
   * puts back "-1".
   */
  public LivePlayBizStatistics setSessionTime(long sessionTime) {
    if (PatchProxy.isSupport(LivePlayBizStatistics.class)) {
      Object result = PatchProxy.applyOneRefs(sessionTime, this, LivePlayBizStatistics.class, "4");
      if (result != PatchProxyResult.class) {
        return (LivePlayBizStatistics) result;
      }
    }
    this.sessionTime = String.valueOf(sessionTime);
    return this;
  }

}
