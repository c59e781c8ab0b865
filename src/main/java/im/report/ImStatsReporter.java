/*
 * Builds monitoring events for the IM SDK and hands them off asynchronously, with one reporter per
 * sub-business obtained through getInstance. Most reports follow one path. buildCommandParams
 * starts from baseParams (app id, SDK version, link IP and port, product name, subBiz) and adds a
 * command name. The method then adds its own fields, with cost from addCostTime or errors from
 * addErrorInfo, and sendEvent, sendEventAsync or sendCaseEvent runs a callable on
 * ImSchedulers.computation. Send timeouts depend on the shared sendTimes map. Case reports depend
 * on caseName and caseStartTime being set before reportCaseSuccess or reportCaseFailure, which
 * both clear them.
 */
package im.report;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import io.reactivex.Observable;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.Pair;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.callback.KwaiIMException;
import com.kwai.imsdk.internal.util.CollectionUtils;

import azeroth.Azeroth;

import app.message.client.MessageSdkClient;

import util.StringUtils;

import proto.config.ServerConfig;

import logging.Logger2;
import logging.LogTrace;

import link.LinkState;

import segment.SegmentKey;

import sampling.SampleConfigs;

import app.im.util.ImSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stats report for imsdk
 *
 */
public class ImStatsReporter {
  /**
   * Factory handed to BizDispatcher; each reporter it creates is bound to the requested subBiz,
   * which baseParams later writes into every event.
   */
  public static final BizDispatcher<ImStatsReporter> instances = new BizDispatcher<ImStatsReporter>() {
    @Override
    public ImStatsReporter create(String subBiz) {
      return new ImStatsReporter(subBiz);
    }
  };

  /**
   * Goes through the dispatcher rather than the constructor, so callers receive whatever instance
   * the dispatcher returns for that subBiz.
   */
  public static ImStatsReporter getInstance(String subBiz) {
    return instances.get(subBiz);
  }

  public final String subBiz;
  /**
   * Fixed rate passed by the reports that read no rate from MessageSdkClient or SampleConfigs,
   * such as DB storage, config sync and group sync.
   */
  public final float sampleRate = 0.0001f;
  /**
   * Maps a client sequence number to its send time on the LinkState.now() clock;
   * reportMessageSendTimeout reads an entry and then removes it whether or not it timed out.
   */
  public final Map<Long, Long> sendTimes = new ConcurrentHashMap<Long, Long>();
  public final Map<String, String> tags = new ConcurrentHashMap<>();

  public ImStatsReporter(String subBiz) {
    this.subBiz = subBiz;
  }

  /**
   * Treats both an empty id and the literal "0" as absent: normalizeId("0") and normalizeId("")
   * return "", while "123" comes back unchanged.
   */
  public static String normalizeId(String id) {
    if (StringUtils.isEmpty(id) || id.equals("0")) {
      return "";
    }
    return id;
  }

  /**
   * 重要错误的上报
   *
   * @param error
   */
  @SuppressLint("CheckResult")
  public void reportSendError(String targetId, Exception error, SegmentKey segmentKey) {
    // Fire-and-forget: the emitter runs on ImSchedulers.instances, errors go to
    // Logger2.logThrowable, and the returned subscription is dropped, which is why the CheckResult
    // lint is suppressed.
    Observable.create(new SendErrorEmitter(this, targetId, error, segmentKey)).subscribeOn(ImSchedulers.instances).subscribe(TimingRecord.INSTANCE, Logger2::logThrowable);
  }

  /**
   * 获取基本的信息
   */
  public final Map<String, Object> baseParams() {
    // A fresh HashMap on each call, so callers add fields without touching other events;
    // buildCommandParams and the report methods cast back to HashMap and depend on this type.
    Map<String, Object> params = new HashMap<>();
    params.put("appId", KwaiSignalClient.getInstance().getAppId());
    params.put("imsdkVersion", "11.3.10.1");
    // 添加原生serverLink ip/port
    String address = LinkState.address;
    if (!StringUtils.isEmpty(address)) {
      String[] split = address.split(":");
      if (split.length >= 2) {
        params.put("serverLinkIP", split[0]);
        params.put("serverLinkPort", split[1]);
      }
    }
    // 添加kpn监控
    String kpn = Azeroth.get().getProductName();
    params.put("kpn", kpn);
    params.put("subBiz", subBiz);
    return params;
  }

  /**
   * Adds the command key that names the event, e.g. "IMSDK.Message.DBStorage", on top of the base
   * fields.
   */
  public final Map<String, Object> buildCommandParams(String command) {
    Map<String, Object> params = baseParams();
    ((HashMap<String, Object>) params).put("command", command);
    return params;
  }

  public final void reportEvent(Map<String, Object> params) {
    // The rate is read from MessageSdkClient for this subBiz at call time, so a changed config
    // value applies to the next event.
    sendEvent(params, MessageSdkClient.getInstance(subBiz).getCmdDataReportSampleRate());
  }

  public final void reportEventAsync(Map<String, Object> params) {
    // Same rate source as reportEvent, but dispatched through sendEventAsync.
    sendEventAsync(params, MessageSdkClient.getInstance(subBiz).getCmdDataReportSampleRate());
  }

  @SuppressLint("CheckResult")
  public final void sendEvent(Map<String, Object> params, float sampleRate) {
    // The callable runs later on the computation scheduler, so this returns before the event is
    // built or sent.
    Observable.fromCallable(new RuntimeConfig(this, sampleRate, params)).subscribeOn(ImSchedulers.computation).subscribe(TimingRecord.INSTANCE, CommentTextPresenter.INSTANCE);
  }

  /**
   * Only the error code is known here; errorMsg is sent as an empty string, as in the two retry
   * reports below.
   */
  public void reportMessageSendRetry(int errCode) {
    Map<String, Object> params = buildCommandParams("IMSDK.Retry.MessageSend");
    addErrorInfo(params, errCode, "");
    reportEvent(params);
  }

  public void reportMessageDeleteRetry(int errCode) {
    Map<String, Object> params = buildCommandParams("IMSDK.Retry.MessageDelete");
    addErrorInfo(params, errCode, "");
    reportEvent(params);
  }

  public void reportConversationReadRetry(int errCode) {
    Map<String, Object> params = buildCommandParams("IMSDK.Retry.ConversationRead");
    addErrorInfo(params, errCode, "");
    reportEvent(params);
  }

  /**
   * im link连接耗时
   *
   * @param isConnected
   * @param costTimeMs
   */
  @SuppressLint("CheckResult")
  public void reportConnectTime(boolean isConnected, long costTimeMs) {
    // Scheduled like reportSendError; the emitter receives the connected flag and cost as given.
    Observable.create(new DownloadDispatcher2(this, isConnected, costTimeMs)).subscribeOn(ImSchedulers.instances).subscribe(TimingRecord.INSTANCE, Logger2::logThrowable);
  }

  @SuppressLint("CheckResult")
  public final void sendEventAsync(Map<String, Object> params, float sampleRate) {
    // Differs from sendEvent only in the callable and the error consumer it uses.
    Observable.fromCallable(new MapMarker(this, sampleRate, params)).subscribeOn(ImSchedulers.computation).subscribe(TimingRecord.INSTANCE, WelviLioEmitHandler.INSTANCE);
  }

  public final void addCostTime(Map<String, Object> params, long costTimeMs) {
    // An empty map is logged and left unchanged rather than given a lone timeCost.
    if (CollectionUtils.isMapEmpty(params)) {
      Logger2.error("params is null when addCostTime");
      return;
    }
    // costTimeMs is a start time on the elapsedRealtime clock, not a duration: start 5000 with now
    // 5300 gives timeCost 300.
    long costTime = SystemClock.elapsedRealtime() - costTimeMs;
    params.put("timeCost", costTime);
  }

  public final void addErrorInfo(Map<String, Object> params, int errorCode, String errorMsg) {
    if (CollectionUtils.isMapEmpty(params)) {
      Logger2.error("params is null when addErrorInfo");
      return;
    }
    // Overwrites any earlier errorCode or errorMsg already in the map.
    params.put("errorCode", errorCode);
    params.put("errorMsg", errorMsg);
  }

  /**
   * 消息插入数据库耗时
   *
   * @param n
   * @param costTimeMs
   */
  public void reportMessageDbStorage(int n, long costTimeMs) {
    Map<String, Object> params = buildCommandParams("IMSDK.Message.DBStorage");
    ((HashMap<String, Object>) params).put("savedMessageCount", n);
    addCostTime(params, costTimeMs);
    // Uses the fixed sampleRate field rather than the per-client rate.
    sendEventAsync(params, sampleRate);
  }

  public void reportClientConfigVersion(int version, int newVersion, long costTimeMs) {
    Map<String, Object> params = buildCommandParams("IMSDK.ClientConfig.Sync");
    ((HashMap<String, Object>) params).put("ver", version);
    ((HashMap<String, Object>) params).put("verChanged", newVersion);
    addCostTime(params, costTimeMs);
    sendEventAsync(params, sampleRate);
  }

  public void reportClientConfigSync(Throwable error) {
    Map<String, Object> params = buildCommandParams("IMSDK.ClientConfig.Sync");
    // toErrorPair dereferences a non-IM error, so error must not be null.
    Pair<Integer, String> errorPair = toErrorPair(error);
    addErrorInfo(params, errorPair.first, errorPair.second);
    sendEvent(params, sampleRate);
  }

  public void reportDownloadRuleVersion(int version, int newVersion, long costTimeMs) {
    Map<String, Object> params = buildCommandParams("IMSDK.DownloadRule.Sync");
    ((HashMap<String, Object>) params).put("ver", version);
    ((HashMap<String, Object>) params).put("verChanged", newVersion);
    addCostTime(params, costTimeMs);
    sendEventAsync(params, sampleRate);
  }

  public void reportDownloadRuleSync(Throwable error) {
    Map<String, Object> params = buildCommandParams("IMSDK.DownloadRule.Sync");
    Pair<Integer, String> errorPair = toErrorPair(error);
    addErrorInfo(params, errorPair.first, errorPair.second);
    sendEvent(params, sampleRate);
  }

  /**
   * Chat types 0, 4 and 5 pick the Message, GroupMessage and ChannelMessage prefix; (4, ".Fetch")
   * yields "IMSDK.GroupMessage.Fetch". Any other type, or a suffix outside the ten listed, falls
   * out of the switches to "", and a null suffix throws because switching on a null String does.
   */
  public static String resolveMessageCommand(int chatType, String suffix) {
    switch (chatType) {
      case 0: {
        switch (suffix) {
          case ".Send":
            return "IMSDK.Message.Send";
          case ".Receive":
            return "IMSDK.Message.Receive";
          case ".Preprocess":
            return "IMSDK.Message.Preprocess";
          case ".Replace":
            return "IMSDK.Message.Replace";
          case ".Delete":
            return "IMSDK.Message.Delete";
          case ".Fetch":
            return "IMSDK.Message.Fetch";
          case ".UploadSend":
            return "IMSDK.Message.UploadSend";
          case ".SendPacket":
            return "IMSDK.Message.SendPacket";
          case ".Forward":
            return "IMSDK.Message.Forward";
          case ".AutoPull":
            return "IMSDK.Message.AutoPull";

        }
        break;
      }
      case 4: {
        switch (suffix) {
          case ".Send":
            return "IMSDK.GroupMessage.Send";
          case ".Receive":
            return "IMSDK.GroupMessage.Receive";
          case ".Preprocess":
            return "IMSDK.GroupMessage.Preprocess";
          case ".Replace":
            return "IMSDK.GroupMessage.Replace";
          case ".Delete":
            return "IMSDK.GroupMessage.Delete";
          case ".Fetch":
            return "IMSDK.GroupMessage.Fetch";
          case ".UploadSend":
            return "IMSDK.GroupMessage.UploadSend";
          case ".SendPacket":
            return "IMSDK.GroupMessage.SendPacket";
          case ".Forward":
            return "IMSDK.GroupMessage.Forward";
          case ".AutoPull":
            return "IMSDK.GroupMessage.AutoPull";
        }
        break;
      }
      case 5: {
        switch (suffix) {
          case ".Send":
            return "IMSDK.ChannelMessage.Send";
          case ".Receive":
            return "IMSDK.ChannelMessage.Receive";
          case ".Preprocess":
            return "IMSDK.ChannelMessage.Preprocess";
          case ".Replace":
            return "IMSDK.ChannelMessage.Replace";
          case ".Delete":
            return "IMSDK.ChannelMessage.Delete";
          case ".Fetch":
            return "IMSDK.ChannelMessage.Fetch";
          case ".UploadSend":
            return "IMSDK.ChannelMessage.UploadSend";
          case ".SendPacket":
            return "IMSDK.ChannelMessage.SendPacket";
          case ".Forward":
            return "IMSDK.ChannelMessage.Forward";
          case ".AutoPull":
            return "IMSDK.ChannelMessage.AutoPull";
        }
        break;
      }
    }
    return "";
  }

  public void reportMessageReceiveError(int targetType, int contentType, Throwable error) {
    KwaiIMException ex = toImException(error);
    // An unrecognized targetType yields an empty command name here.
    Map<String, Object> params = buildCommandParams(resolveMessageCommand(targetType, ".Receive"));
    ((HashMap<String, Object>) params).put("messageType", contentType);
    addErrorInfo(params, ex.getErrorCode(), ex.getErrorMessage());
    reportEvent(params);
  }

  public void reportMessageSendTimeout(long clientSeq, int targetType, int contentType) {
    LogTrace logUnit = new LogTrace("StatisticsManager#sendMessageTimeoutEvent");
    Logger2.info(logUnit.begin());
    boolean timeout = false;

    // With no recorded send time there is no timeout check, but the entry is still removed below.
    Long sendTime = sendTimes.get(clientSeq);
    if (sendTime != null) {
      long cost = LinkState.now() - sendTime;
      // Content types 1, 3, 4 and 6 are measured against the retry timeout (default 60000), every
      // other type against the send timeout (default 10 * 1000); a configured value replaces a
      // default only when it is positive.
      if (contentType == 1 || contentType == 3
          || contentType == 4 || contentType == 6) {
        // 这几种消息采用消息重试的超时时间
        int retryTimeout = 60000;
        ServerConfig.Config settings = MessageSdkClient.getInstance(subBiz).config;
        if (settings != null && settings.timeouts != null && settings.timeouts.retryTimeout > 0) {
          retryTimeout = settings.timeouts.retryTimeout;
        }

        // Strictly greater: a cost equal to the limit is not a timeout. With no config, content
        // type 2 and cost 12000 exceed 10000 and are reported.
        if (cost > retryTimeout) {
          timeout = true;
        }
      } else {
        int sendTimeout = 10 * 1000;
        ServerConfig.Config settings = MessageSdkClient.getInstance(subBiz).config;
        if (settings != null && settings.timeouts != null && settings.timeouts.sendTimeout > 0) {
          sendTimeout = settings.timeouts.sendTimeout;
        }

        if (cost > sendTimeout) {
          timeout = true;
        }
      }
    }
    if (timeout) {
      Logger2.info(logUnit.format("timeout"));
      // 上报事件
      Long time = sendTimes.get(clientSeq);
      if (time != null) {
        StringBuilder sb = new StringBuilder("IMSDK");
        // Unlike resolveMessageCommand, an unknown targetType still yields a name, "IMSDK.Send".
        switch (targetType) {
          case 0:
            sb.append(".Message");
            break;
          case 4:
            sb.append(".GroupMessage");
            break;
          case 5:
            sb.append(".ChannelMessage");
            break;
        }
        sb.append(".Send");
        Map<String, Object> params = buildCommandParams(sb.toString());
        // The send time comes from LinkState.now(), so timeCost is measured on that same clock.
        params.put("timeCost", LinkState.now() - time);
        ((HashMap<String, Object>) params).put("chatTargetType", targetType);
        ((HashMap<String, Object>) params).put("contentType", contentType);
        // Sent as a case event rather than through sendEvent, so no sample rate is passed.
        sendCaseEvent("IMSDK_CASE_IM_SEND_TIMEOUT", params);
      }
    }
    // Removed on every path, timed out or not, so a later call for the same sequence finds no send
    // time unless one is recorded again.
    sendTimes.remove(clientSeq);
    Logger2.info(logUnit.end());
  }

  public void reportMessageSendCost(long costTimeMs) {
    Map<String, Object> params =
        buildCommandParams("IMSDK.Retry.MessageSend");
    addCostTime(params, costTimeMs);
    reportEventAsync(params);
  }

  public void reportGroupFetch(int groupCount, long costTimeMs) {
    // resolveGroupCommand(true, ".Fetch") gives "IMSDK.Group.Fetch".
    Map<String, Object> params = buildCommandParams(resolveGroupCommand(true, ".Fetch"));
    ((HashMap<String, Object>) params).put("groupCount", groupCount);
    addCostTime(params, costTimeMs);
    reportEventAsync(params);
  }

  public void reportGroupFetchError(int groupCount, Throwable error) {
    // A null error sends nothing; toImException would otherwise dereference it.
    if (error == null) {
      return;
    }
    Map<String, Object> params = buildCommandParams(resolveGroupCommand(true, ".Fetch"));
    ((HashMap<String, Object>) params).put("groupCount", groupCount);
    KwaiIMException e = toImException(error);
    addErrorInfo(params, e.getErrorCode(), e.getErrorMessage());
    reportEvent(params);
  }

  public void reportGroupSync(String localGroupId, boolean withMember, long costTimeMs) {
    // isGroup false selects the GroupMember prefix, giving "IMSDK.GroupMember.Sync".
    Map<String, Object> params = buildCommandParams(resolveGroupCommand(false, ".Sync"));
    ((HashMap<String, Object>) params).put("groupId", localGroupId);
    ((HashMap<String, Object>) params).put("isAutoFetch", withMember ? 1 : 0);
    addCostTime(params, costTimeMs);
    sendEventAsync(params, sampleRate);
  }

  public void reportAttachmentSync(boolean isFetchNext, boolean isAuto, int n, long costTimeMs) {
    Map<String, Object> params = buildCommandParams("IMSDK.MessageAttachment.Sync");
    ((HashMap<String, Object>) params).put("isNextPage", isFetchNext);
    ((HashMap<String, Object>) params).put("isNewSync", isAuto);
    ((HashMap<String, Object>) params).put("attachmentCount", n);
    addCostTime(params, costTimeMs);
    sendEventAsync(params, sampleRate);
  }

  public void reportGroupSyncError(String groupId, boolean withMember, Throwable error) {
    if (error == null) {
      return;
    }
    Map<String, Object> params = buildCommandParams(resolveGroupCommand(false, ".Sync"));
    ((HashMap<String, Object>) params).put("groupId", groupId);
    ((HashMap<String, Object>) params).put("isAutoFetch", withMember ? 1 : 0);
    KwaiIMException e = toImException(error);
    addErrorInfo(params, e.getErrorCode(), e.getErrorMessage());
    sendEvent(params, sampleRate);
  }

  /**
   * Returns "" for any suffix other than ".Sync" or ".Fetch"; a null suffix throws from equals.
   */
  public static String resolveGroupCommand(boolean isGroup, String suffix) {
    if (isGroup) {
      if (suffix.equals(".Sync")) {
        return "IMSDK.Group.Sync";
      } else if (suffix.equals(".Fetch")) {
        return "IMSDK.Group.Fetch";
      }
    } else {
      if (suffix.equals(".Sync")) {
        return "IMSDK.GroupMember.Sync";
      } else if (suffix.equals(".Fetch")) {
        return "IMSDK.GroupMember.Fetch";
      }
    }
    return "";
  }

  public void reportConversationSync(int offset, int n, int ts,
                                     int totalServerSessionNum,
                                     Throwable error, SegmentKey segmentKey) {
    Map<String, Object> params =
        buildCommandParams("IMSDK.Conversation.Sync");
    ((HashMap<String, Object>) params).put("totalSessionCount", totalServerSessionNum);
    ((HashMap<String, Object>) params).put("isNextPage", offset);
    ((HashMap<String, Object>) params).put("conversationCount", n);
    ((HashMap<String, Object>) params).put("isNewSync", ts);
    Pair<Integer, String> errorPair = toErrorPair(error);
    addErrorInfo(params, errorPair.first, errorPair.second);
    // segmentKey must be non-null, since addClientTraceId calls it directly.
    addClientTraceId(params, segmentKey);
    // The rate comes from SampleConfigs for this subBiz, not from MessageSdkClient or the fixed
    // field.
    sendEvent(params, SampleConfigs.getInstance(subBiz).getSampleRate());
  }

  public void reportCategoryAggregate(int categoryId, int aggregateCategorySessionNum,
                                      int totalServerSessionNum, Throwable error) {
    Map<String, Object> params =
        buildCommandParams("IMSDK.Conversation.CategoryAggregate");
    ((HashMap<String, Object>) params).put("categoryId", categoryId);
    ((HashMap<String, Object>) params).put("aggregateCount", aggregateCategorySessionNum);
    ((HashMap<String, Object>) params).put("totalSessionCount", totalServerSessionNum);
    Pair<Integer, String> errorPair = toErrorPair(error);
    addErrorInfo(params, errorPair.first, errorPair.second);
    sendEvent(params, sampleRate);
  }

  public final void addClientTraceId(Map<String, Object> params, SegmentKey segmentKey) {
    params.put("clientTraceId", segmentKey.getClientTraceId());
  }

  public void reportConversationCreate(int enabledPrivateMessage, int privateMessageResult,
                                       int targetType, int alreadyExists, long costTimeMs) {
    Map<String, Object> params =
        buildCommandParams("IMSDK.Conversation.Create");
    ((HashMap<String, Object>) params).put("fromServer", enabledPrivateMessage);
    // serverResult is added only when enabledPrivateMessage is 1; other values omit the key.
    if (enabledPrivateMessage == 1) {
      ((HashMap<String, Object>) params).put("serverResult", privateMessageResult);
    }
    ((HashMap<String, Object>) params).put("targetType", targetType);
    ((HashMap<String, Object>) params).put("alreadyExist", alreadyExists);
    addCostTime(params, costTimeMs);
    sendEventAsync(params, sampleRate);
  }

  public void reportSubBizAggregate(String subBiz, int localSessionCount, int serverSessionCount,
                                    Throwable error) {
    Map<String, Object> params =
        buildCommandParams("IMSDK.Conversation.SubBizAggregate");
    ((HashMap<String, Object>) params).put("subBiz", subBiz);
    ((HashMap<String, Object>) params).put("aggregateCount", localSessionCount);
    ((HashMap<String, Object>) params).put("totalSessionCount", serverSessionCount);
    Pair<Integer, String> errorPair = toErrorPair(error);
    addErrorInfo(params, errorPair.first, errorPair.second);
    sendEvent(params, sampleRate);
  }

  // 获取转换后的错误信息
  public final Pair<Integer, String> toErrorPair(Throwable error) {
    int errorCode;
    String errorMessage;
    // A KwaiIMException keeps its own code and message; any other Throwable becomes code -1 with
    // its getMessage(), which may be null. A null error fails instanceof, takes the else branch
    // and throws on getMessage().
    if (error instanceof KwaiIMException) {
      KwaiIMException e = (KwaiIMException) error;
      errorCode = e.getErrorCode();
      errorMessage = e.getErrorMessage();
    } else {
      errorCode = -1;
      errorMessage = error.getMessage();
    }
    return new Pair<>(errorCode, errorMessage);
  }

  // 获取转换后的错误信息
  public final KwaiIMException toImException(Throwable error) {
    KwaiIMException e;
    if (error instanceof KwaiIMException) {
      e = (KwaiIMException) error;
    } else {
      // Wraps a non-IM error with code -1; a null error throws here, as in toErrorPair.
      e = new KwaiIMException(-1, error.getMessage());
    }
    return e;
  }

  /**
   * Case state is set outside these methods; reportCaseSuccess and reportCaseFailure read it and
   * then reset it to null and 0.
   */
  public String caseName;
  /**
   * Read as a start time on the elapsedRealtime clock, since reportCaseSuccess passes it to
   * addCostTime.
   */
  public long caseStartTime;

  @SuppressLint("CheckResult")
  public void flush() {
    // Like reportSendError, this runs on ImSchedulers.instances and drops the subscription.
    Observable.create(new FlushEmitter(this)).subscribeOn(ImSchedulers.instances)
        .subscribe(TimingRecord.INSTANCE, Logger2::logThrowable);
  }

  @SuppressLint("CheckResult")
  public void reportConnectError(boolean duplicated, Throwable error) {
    // Null errors are ignored before any work is scheduled.
    if (error == null) {
      return;
    }
    Observable.create(new HostEmitter(this, duplicated, error)).subscribeOn(ImSchedulers.instances)
        .subscribe(TimingRecord.INSTANCE, Logger2::logThrowable);
  }

  public void reportSessionSeqRollback(@androidx.annotation.NonNull String targetId, int targetType, int seqType) {
    // Uses baseParams directly, so these events carry no command key.
    Map<String, Object> params = baseParams();
    ((HashMap<String, Object>) params).put("chatTargetId", targetId);
    ((HashMap<String, Object>) params).put("chatTargetType", targetType);
    // seqType 1 reports a read-sequence rollback and 2 a write-sequence rollback; any other value
    // builds the map but sends nothing.
    if (1 == seqType) {
      sendCaseEvent("IMSDK_CASE_IM_SESSION_READ_SEQ_ROLLBACK", params);
    } else if (2 == seqType){
      sendCaseEvent("IMSDK_CASE_IM_SESSION_WRITE_SEQ_ROLLBACK", params);
    }
  }

  @SuppressLint("CheckResult")
  public final void sendCaseEvent(String event, Map<String, Object> params) {
    // The event name travels with the params to a callable on the computation scheduler; no sample
    // rate is involved.
    Observable.fromCallable(new EventData2(this, event, params)).subscribeOn(ImSchedulers.computation)
        .subscribe(TimingRecord.INSTANCE, ProcessorResult.INSTANCE);
  }

  public void reportCaseSuccess() {
    // 只为case上报使用
    if (!StringUtils.isEmpty(caseName) && caseStartTime > 0) {
      Map<String, Object> params = baseParams();
      // timeCost is the time since the case began: a start of 1000 and now of 1800 give 800.
      addCostTime(params, caseStartTime);
      String caseName = this.caseName;
      ((HashMap<String, Object>) params).put("case", caseName);
      ((HashMap<String, Object>) params).put("isSuccess", true);
      ((HashMap<String, Object>) params).put("errorCode", 0);
      sendCaseEvent("IMSDK_CASE_IM_READY", params);
    }
    // Clearing on every call means a second success or failure report for the same case sends
    // nothing.
    caseName = null;
    caseStartTime = 0;
  }

  public void reportCaseFailure(Throwable error) {
    // 只为case上报使用
    if (!StringUtils.isEmpty(caseName)) {
      Map<String, Object> params = baseParams();
      String caseName = this.caseName;
      ((HashMap<String, Object>) params).put("case", caseName);
      ((HashMap<String, Object>) params).put("isSuccess", false);
      // Any other Throwable is converted with the same -1 fallback as toImException.
      KwaiIMException imError = toImException(error);
      // A null error throws in toImException, so a failure report needs a Throwable.
      addErrorInfo(params, imError.getErrorCode(), imError.getMessage());
      // Same event name as the success path, told apart by isSuccess false; it is scheduled inline
      // with its own callable and error consumer instead of through sendCaseEvent.
      Observable.fromCallable(new EndCallback(this, "IMSDK_CASE_IM_READY", params)).subscribeOn(ImSchedulers.computation)
          .subscribe(TimingRecord.INSTANCE, ErrorLogger.INSTANCE);
    }
    // Reset even when no case name was set.
    caseName = null;
    caseStartTime = 0;
  }

}
