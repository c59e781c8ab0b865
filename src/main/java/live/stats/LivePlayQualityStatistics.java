/*
 * Gathers one audience session's live playback quality data and sends it as a
 * ClientStat.AudienceStatEvent. Setters fill the timing fields, and onFirstScreenEnd derives the
 * first-screen durations from pageWillAppearTime. resetFirstScreen and resetStats clear these
 * values for a new measurement, and markFirstScreenReady presets them. reportQualityStats sums the
 * resolutionSlices, copies this class's fields and inherited fields into the event, builds a JSON
 * string from longParams and objectParams, and sends it through EventReporter.reportStat; it then
 * feeds the first-screen total into the shared LiveStateHolder.timestamps list. getDurations sums
 * the same slices into a DurationSummary and can add segments that are still running.
 */
package live.stats;

import android.app.Application;
import android.os.SystemClock;

import com.kuaishou.aegon.httpdns.ResolvedIP;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.debug.Logger;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.utility.SystemUtil;

import annotations.NeverNull;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import appenv.AppEnv;

import app.live.LiveStateHolder;

import json.JsonItem;
import json.JsonParams;

import app.live2.LivePlayerInit;

import app.metrics2.EventReporter;

import search.SearchParams;

import statlog.StatRequestBuilder;

import util.StringUtils;

import toast.impl.ToastPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LivePlayQualityStatistics extends ListProvider implements SelectObservableProvider {
  public Logger logger = new Logger("LivePlayQualityStatistics");

  /**
   * Stays -1 until setOnlineCount supplies a count, and is sent as onlineCntEnter unchanged.
   */
  public long onlineCntEnter = -1L;

  public int liveStyle;

  public String liveStreamIp;

  public String liveStreamHost;

  public String livePolicy;

  public String resolvedHost;

  public String resolvedIp;

  public String resolver;

  public String kwaiSignature;

  public String xKsCache;

  /**
   * A CopyOnWriteArrayList, so the loops in reportQualityStats and getDurations walk a snapshot;
   * slices added meanwhile neither throw ConcurrentModificationException nor join that pass.
   */
  public List<ClientStat.ResolutionSlicePackage> resolutionSlices = new CopyOnWriteArrayList<>();

  public long pageStartTime;

  public long pauseStartTime;

  public int switchCount;

  public String clientId;

  public long fullscreenDuration;

  public long extraDuration;

  public long pageDidAppearTime = 0L;

  /**
   * Stays -1 until set; reportQualityStats subtracts pageDidAppearTime from it and clamps the
   * result at -1.
   */
  public long socketStartTime = -1L;

  public boolean extraFlag = false;

  public int liveRoomStatusOnEnter = 0;

  public int contentType;

  public String referPage;

  public String enterPage;

  public int sourceType;

  public int referLiveSourceType;

  public int livePlayerBizType;

  public String sourceUrl;

  public int showIndexPlusOne;

  public int liveOperationType;

  public int enterAction = 1;

  public boolean isReopen;

  public boolean isFollowEnter;

  public boolean isFollowLeave;

  public int externalIcon;

  public String liveIconType;

  public String liveIconTextType;

  public String liveIconTextExtraInfo;

  public String liveIconReasonTextType;

  public String liveIconReasonExtraInfo;

  public String liveRecoLabel;

  public long commentPanelReactDuration;

  public long giftPanelReactDuration;

  /**
   * Stays -1 until set and is reported as its raw value clamped at -1, not as a difference from
   * another time.
   */
  public long firstCommentReceiveTime = -1L;

  public long receiveEnterRoomAckTime = -1L;

  public long commentAreaAppearTime;

  public long commentMessageAppearTime;

  public String sessionId;

  public String aggregationSessionId;

  /**
   * Volatile, so a write on one thread is visible to a read on another; onFirstScreenEnd writes
   * these three fields and reportQualityStats reads them.
   */
  public volatile long firstScreenTotalDuration;

  public volatile long firstScreenAppPrepareDuration;

  public volatile long firstScreenPlayerRenderingDuration;

  public long viewInflateDuration;

  public long componentBindDuration;

  public long pageClickTime;

  public long pageClickToAppearDuration;

  public long pageClickToComponentReadyDuration;

  public long pageClickToResponseDuration;

  public volatile long pageClickToPlayerRenderedDuration;

  public boolean isFirstEnterLive;

  public long extraStartTime;

  public long extraEndTime;

  public String tagType;

  public boolean isJalraTra;

  public boolean isPausedBeforeFirstScreen;

  public boolean isNormalPlay;

  public boolean isAutoPlay;

  public SearchParams searchInfo;

  public int backgroundCount;

  public long postCommentCnt;

  public transient ClientEvent.UrlPackage urlPackage;

  public transient ClientEvent.UrlPackage referUrlPackage;

  public FeedLogCtx feedLogCtx;

  /**
   * -1 marks a stamp that was never recorded; reportQualityStats checks for it before it derives
   * the pre-play durations.
   */
  public long prePlayStartTime = -1L;

  public long prePlayStopTime = -1L;

  public long preBelowWaitTime = -1L;

  public String isDidappear;

  public long componentDidappear;

  public long componentReadyTime;

  /**
   * Both maps are serialized into businessTimeCostParams on every report and are never cleared in
   * this class, so a key put for one report stays for the next unless it is overwritten.
   */
  public final HashMap<String, Long> longParams = new HashMap<>();

  /**
   * Only Long, Boolean, String and JsonItem values survive serialization; values of any other type
   * are skipped without notice.
   */
  public final HashMap<String, Object> objectParams = new HashMap<>();

  public long pageWillAppearTime;

  public volatile long livePlayerRenderStartTime;

  public boolean isAutoResume;

  public long getFullscreenDuration() {
    return fullscreenDuration;
  }

  public long getPageStartTime() {
    return pageStartTime;
  }

  public String getLivePolicy() {
    return livePolicy;
  }

  public int getLiveRoomStatus() {
    return liveRoomStatusOnEnter;
  }

  /**
   * Zeroing firstScreenTotalDuration re-arms the guard in onFirstScreenEnd, so its next call
   * measures again; pageDidAppearTime, componentReadyTime and pageClickToPlayerRenderedDuration
   * keep their values.
   */
  public void resetFirstScreen() {
    firstScreenAppPrepareDuration = 0;
    firstScreenPlayerRenderingDuration = 0;
    firstScreenTotalDuration = 0;
    pageWillAppearTime = 0;
    livePlayerRenderStartTime = 0;
    pageClickTime = 0;
    isPausedBeforeFirstScreen = false;
  }

  @Override
  public void onFirstScreenEnd() {
    if (PatchProxy.applyVoid(null, this, LivePlayQualityStatistics.class, "27")) {
      return;
    }
    // Runs only while the total is still 0, so only the first call after a reset counts. Example:
    // pageWillAppearTime 1,000, a current time of 1,800 and firstScreenAppPrepareDuration 300 give
    // a total of 800 and a rendering part of 500. pageWillAppearTime must already hold a
    // wall-clock millisecond value; if it is still 0, the total becomes the whole current epoch
    // time.
    if (firstScreenTotalDuration == 0) {
      livePlayerRenderStartTime = System.currentTimeMillis();
      firstScreenTotalDuration = livePlayerRenderStartTime - pageWillAppearTime;
      firstScreenPlayerRenderingDuration = firstScreenTotalDuration - firstScreenAppPrepareDuration;
      // This value is measured from pageWillAppearTime, not from pageClickTime.
      pageClickToPlayerRenderedDuration = firstScreenTotalDuration;
    }
  }

  public LivePlayQualityStatistics accumulatePause() {
    Object result = PatchProxy.apply(null, this, LivePlayQualityStatistics.class, "16");
    if (result != PatchProxyResult.class) {
      return (LivePlayQualityStatistics) result;
    }
    // Only an open pause, one with a start above 0, is measured. A pause begun at 5,000 ms and
    // closed at 7,500 ms sets pauseDuration to 2,500, and zeroing the start makes a second call a
    // no-op.
    if (pauseStartTime > 0) {
      pauseDuration = System.currentTimeMillis() - pauseStartTime;
      pauseStartTime = 0L;
    }
    return this;
  }

  public LivePlayQualityStatistics resetStats() {
    Object result = PatchProxy.apply(null, this, LivePlayQualityStatistics.class, "15");
    if (result != PatchProxyResult.class) {
      return (LivePlayQualityStatistics) result;
    }
    switchCount = 0;
    pauseDuration = 0;
    fullscreenDuration = 0;
    bufferDuration = 0;
    blockDuration = 0;
    bufferCount = 0;
    // Stamps pauseStartTime with the current time, so right after a reset a pause counts as open
    // and the next accumulatePause measures from this moment.
    pauseStartTime = System.currentTimeMillis();
    backgroundDuration = 0;
    blockCount = 0;
    this.frameRate = 0.0F;
    return this;
  }

  public void markFirstScreenReady() {
    if (PatchProxy.applyVoid(null, this, LivePlayQualityStatistics.class, "30")) {
      return;
    }
    // These nonzero values make the zero check in onFirstScreenEnd fail, so a later first frame
    // does not overwrite them; the page start time is also stamped with the current wall-clock
    // time.
    firstScreenAppPrepareDuration = 1;
    firstScreenPlayerRenderingDuration = 1;
    firstScreenTotalDuration = 2;
    setPageStartTime(System.currentTimeMillis());
  }

  @Override
  public void reportQualityStats() {
    if (PatchProxy.applyVoid(null, this, LivePlayQualityStatistics.class, "22")) {
      return;
    }
    ClientStat.AudienceStatEvent audienceStatEvent = new ClientStat.AudienceStatEvent();
    // Adds up each slice's durations and counts; liveVideoEncodeInfo and
    // screenOrientationLeaveType are overwritten on each pass, so the last slice's values win.
    for (ClientStat.ResolutionSlicePackage slice : resolutionSlices) {
      audienceStatEvent.fullscreenDuration += slice.fullscreenDuration;
      audienceStatEvent.portraitDuration += slice.portraitDuration;
      audienceStatEvent.landscapeDuration += slice.landscapeDuration;
      audienceStatEvent.totalDuration += slice.totalDuration;
      audienceStatEvent.backgroundDuration += slice.backgroundDuration;
      audienceStatEvent.blockCnt += slice.blockCnt;
      audienceStatEvent.bufferTime += slice.bufferTime;
      // These two are set inside the loop, so with no slices the event keeps its default
      // kwaiSignature and xKsCache even when the fields hold values.
      if (kwaiSignature != null) {
        audienceStatEvent.kwaiSignature = kwaiSignature;
      }
      if (xKsCache != null) {
        audienceStatEvent.xKsCache = xKsCache;
      }
      audienceStatEvent.screenOrientationSwitchCnt += slice.screenOrientationSwitchCnt;
      audienceStatEvent.liveVideoEncodeInfo = slice.liveVideoEncodeInfo;
      audienceStatEvent.screenOrientationLeaveType = slice.screenOrientationLeaveType;
    }
    if (!resolutionSlices.isEmpty()) {
      // prepareTime comes from the first slice only; the isEmpty check keeps get(0) from throwing
      // on an empty list.
      audienceStatEvent.prepareTime = resolutionSlices.get(0).prepareTime;
    }
    audienceStatEvent.retryCnt = retryCount;
    audienceStatEvent.firstScreenTotalDuration = firstScreenTotalDuration;
    audienceStatEvent.firstScreenAppPrepareDuration = firstScreenAppPrepareDuration;
    audienceStatEvent.firstScreenPlayerRenderingDuration = firstScreenPlayerRenderingDuration;
    audienceStatEvent.viewInflateDuration = viewInflateDuration;
    audienceStatEvent.componentBindDuration = componentBindDuration;
    audienceStatEvent.pageClickToAppearDuration = pageClickToAppearDuration;
    audienceStatEvent.pageClickToComponentReadyDuration = pageClickToComponentReadyDuration;
    audienceStatEvent.pageClickToResponseDuration = pageClickToResponseDuration;
    audienceStatEvent.pageClickToPlayerRenderedDuration = pageClickToPlayerRenderedDuration;
    audienceStatEvent.isFirstEnterLive = isFirstEnterLive;
    audienceStatEvent.commentPanelReactDuration = commentPanelReactDuration;
    audienceStatEvent.giftPanelReactDuration = giftPanelReactDuration;
    audienceStatEvent.componentDidappear = componentDidappear;
    audienceStatEvent.isJalraTra = isJalraTra;
    audienceStatEvent.isPausedBeforeFirstScreen = isPausedBeforeFirstScreen;
    audienceStatEvent.isNormalPlay = isNormalPlay;
    audienceStatEvent.likeCnt = likeCount;
    audienceStatEvent.backgroundCount = backgroundCount;
    audienceStatEvent.isAutoPlay = isAutoPlay;
    audienceStatEvent.onlineCntEnter = onlineCntEnter;
    audienceStatEvent.onlineCntLeave = onlineCntLeave;
    // The event stores the inverse of the inherited passiveLeave flag.
    audienceStatEvent.initiativeLeave = !passiveLeave;
    audienceStatEvent.pushUrl = StringUtils.emptyIfNull(getPushUrl());
    audienceStatEvent.liveStreamIp = StringUtils.emptyIfNull(liveStreamIp);
    audienceStatEvent.liveStreamHost = StringUtils.emptyIfNull(liveStreamHost);
    audienceStatEvent.liveStreamId = StringUtils.emptyIfNull(liveStreamId);
    audienceStatEvent.liveStreamType = liveStreamType;
    audienceStatEvent.livePlayStartTime = livePlayStartTime;
    audienceStatEvent.livePlayEndTime = livePlayEndTime;
    audienceStatEvent.livePlayerRenderStartTime = livePlayerRenderStartTime;
    audienceStatEvent.firstFeedTime = firstFeedTime;
    audienceStatEvent.firstRaceStartTime = firstRaceStartTime;
    // raceVersion is sent as decimal text, so 3 becomes "3".
    audienceStatEvent.raceVersion = Integer.toString(raceVersion);
    audienceStatEvent.clientId = clientId == null ? "" : clientId;
    audienceStatEvent.livePolicy = StringUtils.emptyIfNull(livePolicy);
    audienceStatEvent.postCommentCnt = postCommentCnt;
    audienceStatEvent.liveRoomStatusOnEnter = liveRoomStatusOnEnter;
    audienceStatEvent.contentType = contentType;
    audienceStatEvent.sourceType = sourceType;
    audienceStatEvent.livePlayerBizType = livePlayerBizType;
    audienceStatEvent.referLiveSourceType = referLiveSourceType;
    audienceStatEvent.sourceUrl = StringUtils.emptyIfNull(sourceUrl);
    audienceStatEvent.showIndexPlusOne = showIndexPlusOne;
    audienceStatEvent.liveOperationType = liveOperationType;
    audienceStatEvent.enterAction = enterAction;
    audienceStatEvent.liveStyle = liveStyle;
    audienceStatEvent.sessionId = StringUtils.emptyIfNull(sessionId);
    audienceStatEvent.aggregationSessionId = StringUtils.emptyIfNull(aggregationSessionId);
    audienceStatEvent.externalIcon = externalIcon;
    audienceStatEvent.liveIconType = StringUtils.emptyIfNull(liveIconType);
    audienceStatEvent.liveIconTextType = StringUtils.emptyIfNull(liveIconTextType);
    audienceStatEvent.liveIconTextExtraInfo = StringUtils.emptyIfNull(liveIconTextExtraInfo);
    audienceStatEvent.liveIconReasonTextType = StringUtils.emptyIfNull(liveIconReasonTextType);
    audienceStatEvent.liveIconReasonExtraInfo = StringUtils.emptyIfNull(liveIconReasonExtraInfo);
    audienceStatEvent.tagType = StringUtils.emptyIfNull(tagType);
    audienceStatEvent.liveRecoLabel = StringUtils.emptyIfNull(liveRecoLabel);
    // Search fields are sent only when searchInfo exists and carries a non-empty session id;
    // otherwise the event keeps its defaults.
    if (searchInfo != null && !StringUtils.isEmpty(searchInfo.mSearchSessionId)) {
      audienceStatEvent.searchSessionId = StringUtils.emptyIfNull(searchInfo.mSearchSessionId);
      audienceStatEvent.searchParams = searchInfo.toLoggerString();
    }
    ClientEvent.UrlPackage currentUrlPackage = urlPackage;
    // The event holds the same UrlPackage object, so the identity written back below also appears
    // in the event.
    audienceStatEvent.urlPackage = currentUrlPackage;
    Object identityResult = PatchProxy.applyOneRefs(currentUrlPackage, this, LivePlayQualityStatistics.class, "31");
    // A PatchProxy result takes precedence; otherwise the identity is the package's own value with
    // null turned into "", or "" when there is no package.
    String identity = identityResult != PatchProxyResult.class ? (String) identityResult
            : currentUrlPackage != null ? StringUtils.emptyIfNull(currentUrlPackage.identity) : "";
    if (currentUrlPackage != null) {
      currentUrlPackage.identity = identity;
    }
    audienceStatEvent.referUrlPackage = referUrlPackage;
    audienceStatEvent.isFollowEnter = isFollowEnter;
    audienceStatEvent.isFollowLeave = isFollowLeave;
    audienceStatEvent.isReopen = isReopen;
    audienceStatEvent.boardPlatform = SystemUtil.getBoardPlatform();
    Application application = AppEnv.APP;
    audienceStatEvent.socName = StringUtils.emptyIfNull("UNKNOWN");
    // Both click-based values stay -1 unless pageClickTime was recorded, and Math.max then clamps
    // negatives to -1. Example: a click at 1,000 and a render start at 1,900 give 900, while a
    // render start still at 0 gives max(-1, -1000) = -1. These two values are stored under the
    // first two keys below.
    long clickToId = -1L;
    long clickToRender = -1L;
    if (pageClickTime != 0) {
      clickToId = Math.max(-1L, livePlayerRenderStartTime - pageClickTime);
      clickToRender = Math.max(-1L, componentReadyTime - pageClickTime);
    }
    objectParams.put("page_did_appear_to_player_first_screen_duration", String.valueOf(clickToId));
    objectParams.put("page_did_appear_to_component_ready_duration", String.valueOf(clickToRender));
    // Each value is stored as a String, so the JSON step below writes it with putString.
    objectParams.put("page_will_appear_to_component_ready_duration", String.valueOf(Math.max(-1L, componentReadyTime - pageWillAppearTime)));
    objectParams.put("page_will_appear_to_comment_area_appear_duration", String.valueOf(Math.max(-1L, commentAreaAppearTime - pageWillAppearTime)));
    objectParams.put("page_will_appear_to_comment_message_appear_duration", String.valueOf(Math.max(-1L, commentMessageAppearTime - pageWillAppearTime)));
    // receiveEnterRoomAckTime here, and firstCommentReceiveTime further down, are sent as raw
    // values clamped at -1, not as differences.
    objectParams.put("receive_enter_room_ack_to_receive_first_comment_duration", String.valueOf(Math.max(-1L, receiveEnterRoomAckTime)));
    objectParams.put("page_will_appear_to_page_did_appear_duration", String.valueOf(Math.max(-1L, pageDidAppearTime - pageWillAppearTime)));
    objectParams.put("page_did_appear_to_socket_start_duration", String.valueOf(Math.max(-1L, socketStartTime - pageDidAppearTime)));
    objectParams.put("receive_first_comment_to_comment_message_appear_duration", String.valueOf(Math.max(-1L, firstCommentReceiveTime)));
    // -1 when pre-play never started; otherwise the difference is not clamped and is negative if
    // pre-play started after pageWillAppearTime.
    objectParams.put("start_pre_play_to_page_will_appear", String.valueOf(prePlayStartTime == -1L ? -1L : pageWillAppearTime - prePlayStartTime));
    // Both pre-play stamps must be above 0; otherwise the value is -1.
    objectParams.put("start_pre_play_to_stop_pre_play_duration", String.valueOf(prePlayStartTime > 0 && prePlayStopTime > 0 ? prePlayStopTime - prePlayStartTime : -1L));
    objectParams.put("pre_play_below_short_video_waiting_time", String.valueOf(preBelowWaitTime));
    audienceStatEvent.isDidappear = StringUtils.emptyIfNull(isDidappear);
    // serializes the collected timing params into a JSON string
    Object paramsResult = PatchProxy.apply(null, this, LivePlayQualityStatistics.class, "23");
    String businessTimeCostParams;
    if (paramsResult != PatchProxyResult.class) {
      businessTimeCostParams = (String) paramsResult;
    } else {
      // Entries from longParams go in first, then those from objectParams; entries with an empty
      // key are left out.
      JsonParams jsonParams = new JsonParams();
      for (Map.Entry<String, Long> entry : longParams.entrySet()) {
        String key = entry.getKey();
        if (!StringUtils.isEmpty(key)) {
          jsonParams.putLong(key, entry.getValue());
        }
      }
      for (Map.Entry<String, Object> entry : objectParams.entrySet()) {
        String key = entry.getKey();
        if (!StringUtils.isEmpty(key)) {
          Object value = entry.getValue();
          // The type checks run in the order Long, Boolean, String, JsonItem; a value that matches
          // none of them is dropped.
          if (value instanceof Long) {
            jsonParams.putLong(key, (Long) value);
            continue;
          }
          if (value instanceof Boolean) {
            jsonParams.putBoolean(key, (Boolean) value);
            continue;
          }
          if (value instanceof String) {
            jsonParams.putString(key, (String) value);
            continue;
          }
          if (value instanceof JsonItem) {
            jsonParams.putItem(key, (JsonItem) value);
          }
        }
      }
      businessTimeCostParams = jsonParams.toString();
    }
    audienceStatEvent.businessTimeCostParams = businessTimeCostParams;
    ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
    statPackage.audienceStatEvent = audienceStatEvent;
    // The stat is sent with this session's feedLogCtx, which setFeedLogCtx2 sets.
    EventReporter.reportStat(new StatRequestBuilder().setStatPackage(statPackage).setFeedLogCtx(feedLogCtx));
    logger.i("page_click_to_response_duration:" + pageClickToResponseDuration + ", page_click_to_appear_duration:" + pageClickToAppearDuration
            + ", page_click_to_player_rendered_duration:" + pageClickToPlayerRenderedDuration + ", page_click_to_component_ready_duration:" + pageClickToComponentReadyDuration);
    String streamId = this.liveStreamId;
    long costTime = this.firstScreenTotalDuration;
    // LiveStateHolder.timestamps and lastUrl are static, so this rolling list is shared by every
    // instance.
    ArrayList<Long> arrayList = LiveStateHolder.timestamps;
    // The block runs when PatchProxy is not supported for LiveStateHolder or returns false for
    // this call.
    if (!PatchProxy.isSupport(LiveStateHolder.class) || !PatchProxy.applyVoidTwoRefs(streamId, Long.valueOf(costTime), null, LiveStateHolder.class, "1")) {
      String str = LiveStateHolder.lastUrl;
      // A stream id that differs from the last one discards the samples gathered for the previous
      // stream.
      if (!StringUtils.equal(streamId, str)) {
        arrayList.clear();
        LiveStateHolder.lastUrl = streamId;
      }
      arrayList.add(costTime);
      // At 20 samples the average is logged and the list starts over. Example: samples averaging
      // 812.4 ms log "FirstScreenCostTime avg: 812.0ms, [...]", because Math.floor returns a
      // double.
      if (arrayList.size() >= 20) {
        StringBuilder sb = new StringBuilder();
        sb.append("FirstScreenCostTime avg: ");
        sb.append(Math.floor(CollectionUtils.average(arrayList)));
        sb.append("ms");
        String sb2 = sb.toString();
        sb = new StringBuilder();
        sb.append(sb2);
        sb.append(", ");
        sb.append(arrayList);
        sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "stringBuilder.toString()");
        LivePlayerInit.logger.i("FirstScreenCostTime for Pref Test " + sb2);
        // The toast appears only in debug builds; the log line is written either way.
        if (AppEnv.isDebug()) {
          ToastPopup.makeTextByText(R.style.style_toast_alert, sb2);
        }
        arrayList.clear();
      }
    }
  }

  /**
   * Sums every slice; with isResolution true only those sums are returned. Otherwise the inherited
   * portrait, landscape and fullscreen totals are added, plus any segment still running. Example:
   * slices holding 4,000 ms of portrait time, a getPortraitTime of 1,000 and a portrait segment
   * open for 2,000 ms give 7,000.
   */
  @NeverNull
  public DurationSummary getDurations(boolean isResolution) {
    if (PatchProxy.isSupport(LivePlayQualityStatistics.class)) {
      Object result = PatchProxy.applyOneRefs(isResolution, this, LivePlayQualityStatistics.class, "19");
      if (result != PatchProxyResult.class) {
        return (DurationSummary) result;
      }
    }
    DurationSummary durationSummary = new DurationSummary();
    for (ClientStat.ResolutionSlicePackage slice : resolutionSlices) {
      durationSummary.portraitDuration += slice.portraitDuration;
      durationSummary.landscapeDuration += slice.landscapeDuration;
      durationSummary.fullscreenDuration += slice.fullscreenDuration;
    }
    if (isResolution) {
      return durationSummary;
    }
    durationSummary.portraitDuration += getPortraitTime();
    durationSummary.landscapeDuration += getLandscapeTime();
    durationSummary.fullscreenDuration += getFullscreenTime();
    // A start time above 0 marks an open segment; it is measured against
    // SystemClock.elapsedRealtime, so it must be a stamp from that clock.
    if (portraitStartTime > 0) {
      durationSummary.portraitDuration += (SystemClock.elapsedRealtime() - portraitStartTime);
    }
    if (landscapeStartTime > 0) {
      durationSummary.landscapeDuration += (SystemClock.elapsedRealtime() - landscapeStartTime);
    }
    if (fullscreenStartTime > 0) {
      durationSummary.fullscreenDuration += (SystemClock.elapsedRealtime() - fullscreenStartTime);
    }
    return durationSummary;
  }

  public void setResolvedAddress(ResolvedIP resolvedIP) {
    // A null address clears all three resolved fields instead of keeping the previous lookup.
    if (resolvedIP == null) {
      resolvedHost = null;
      resolvedIp = null;
      resolver = null;
    } else {
      resolvedHost = resolvedIP.mHost;
      resolvedIp = resolvedIP.mIP;
      resolver = resolvedIP.mResolver;
    }
  }

  public void setFeedLogCtx2(FeedLogCtx feedLogCtx) {
    this.feedLogCtx = feedLogCtx;
  }

  public LivePlayQualityStatistics setLiveStreamIp(String liveStreamIp) {
    this.liveStreamIp = liveStreamIp;
    return this;
  }

  public void setAutoResume(boolean autoResume) {
    this.isAutoResume = autoResume;
  }

  public void setPageStartTime(long l) {
    this.pageStartTime = l;
  }

  /**
   * Returns the ListProvider type, so a chain continued from here sees only ListProvider methods.
   */
  public ListProvider setSourceType(int sourceType) {
    this.sourceType = sourceType;
    return this;
  }

  public ListProvider setSourceUrl(String sourceUrl) {
    this.sourceUrl = sourceUrl;
    return this;
  }

  /**
   * Writes liveRoomStatusOnEnter, which getLiveRoomStatus returns and the report sends.
   */
  public LivePlayQualityStatistics setLiveRoomStatus(int liveRoomStatusOnEnter) {
    this.liveRoomStatusOnEnter = liveRoomStatusOnEnter;
    return this;
  }

  public LivePlayQualityStatistics setOnlineCount(long onlineCntEnter) {
    this.onlineCntEnter = onlineCntEnter;
    return this;
  }

  public LivePlayQualityStatistics setReferPage(String referPage) {
    this.referPage = referPage;
    return this;
  }

  public LivePlayQualityStatistics setEnterPage(String enterPage) {
    this.enterPage = enterPage;
    return this;
  }

  public void setReferUrlPackage(ClientEvent.UrlPackage urlPackage) {
    this.referUrlPackage = urlPackage;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * Serves as the base for the first-screen total and for the page_will_appear params; it is
   * compared with System.currentTimeMillis, so it should be wall-clock milliseconds.
   */
  public void setPageWillAppearTime(long pageWillAppearTime) {
    this.pageWillAppearTime = pageWillAppearTime;
  }

  public void setUrlPackage(ClientEvent.UrlPackage urlPackage) {
    this.urlPackage = urlPackage;
  }
}
