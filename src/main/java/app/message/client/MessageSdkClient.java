/*
 * Keeps the server-pushed configuration for one sub-business, asks the signal channel for device
 * online times, and drives resync work. Clients come from the static sInstances dispatcher, keyed
 * by tag. getConfig fills the config field lazily through loadConfigFromPreferences, and
 * saveConfig writes a new config to ConfigStore, the field and the same preference keys, so those
 * two methods must match key for key. The static sSendAvailableListener runs
 * handleSyncClientConfig on a worker, and that method walks every tag in sMountSubBizSet.
 * needUpdateConfig decides whether a config fetch is due, and syncGroupAndSessionInfo zips the
 * delete, resend and mark-read retries for one tag.
 */
package app.message.client;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.utils.StringUtils;
import com.kwai.imsdk.internal.util.CollectionUtils;

import app.im.account.AccountHelper;

import app.chat.db.ConnectionListener;
import app.chat.db.GroupClientRequest;
import app.chat.db.ImConfig;

import app.im.config.ConfigHolder;
import app.config.ConfigStore;

import appenv.AppEnv;

import azeroth.Azeroth;

import app.db.DbPathBuilder;

import editor.EditorUtils;

import logging.LogTrace;
import logging.Logger2;

import app.message.GroupResponse;

import app.message.biz.RetryBiz;

import app.im.util.ImSchedulers;
import app.message.task.SendStateCleaner;

import network.NetworkUtils;


import app.device.session.DeviceListResult;

import app.retry.AccountRetryManager;
import app.retry.ConversationRetryLoader;
import app.retry.MessageDeleteRetryCollector;
import app.retry.MessageResendRetryMapper;
import app.retry.ReadSeqSyncSubscriber;

import app.send.SendAvailableListener;

import app.im.message.SignalClient;

import app.conversation.ConversationStateTracker;

import app.stats.DbFileSizeTask;
import im.report.ImStatsReporter;
import app.stats.ReportErrorConsumer;
import app.stats.ReportSuccessConsumer;

import executor.TaskExecutor;

import time.Clock;


import app.version.ConfigVersionInfo;

import io.reactivex.internal.functions.Functions;

import proto3.ProtoMessages.Int32Int64Message;
import proto.config.ServerConfig;
import proto.config.ServerConfig.DetectConfig;
import proto.config.ServerConfig.ReportConfig;
import proto.config.ServerConfig.UploadConfig;
import proto2.ProtoMessages.Batch;
import proto2.ProtoMessages.Entries;
import proto2.ProtoMessages.Entry;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MessageSdkClient extends GroupClientRequest {

    /**
     * Connection listeners shared by all instances; the copy-on-write set lets listeners be added
     * or removed while another thread iterates it.
     */
    public static CopyOnWriteArraySet<ConnectionListener> sListeners = new CopyOnWriteArraySet<>();

    public static io.reactivex.disposables.Disposable sTaskHandler;
    public static String sDefaultKey = "";

    /**
     * Volatile, so a write made on one thread is seen by readers on other threads without locking.
     */
    public static volatile boolean sInitialized = false;

    /**
     * Hands out one client per sub-business tag; create is the factory the dispatcher calls when
     * it needs a new MessageSdkClient for a tag.
     */
    public static final BizDispatcher<MessageSdkClient> sInstances = new BizDispatcher<MessageSdkClient>() {
        @Override
        public MessageSdkClient create(String subBiz) {
            return new MessageSdkClient(subBiz);
        }
    };

    /**
     * Sub-business tags that are currently mounted. handleSyncClientConfig iterates this set
     * several times, and copy-on-write iteration works on a snapshot, so a concurrent add does not
     * throw ConcurrentModificationException.
     */
    public static final Set<String> sMountSubBizSet = new CopyOnWriteArraySet<>();

    /**
     * Single calls on this set are synchronized, but iterating it still needs a manual lock on the
     * set.
     */
    public static final Set<String> sSubBizSet = Collections.synchronizedSet(new HashSet<>());

    public static MessageSdkClient getDefault() {
        return getInstance(null);
    }

    /**
     * Listener for the send channel. The state change is moved onto the WORKER scheduler so the
     * sync, which starts several pipelines and checks files on disk, does not run on the caller's
     * thread.
     */
    public static final SendAvailableListener sSendAvailableListener = new SendAvailableListener() {
        @Override
        public void onSendAvailableStateChanged(final boolean available) {
            Logger2.debug("MessageSDKClient", "start onSendAvailableStateChanged : " + available);
            ImSchedulers.WORKER.scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    handleSyncClientConfig(available);
                }
            });

        }

        @Override
        public void onSendAvailabilityCleared(boolean clear) {
            if (!clear) {
                SendStateCleaner.clear();
            }
        }
    };

    // 发送可用时同步客户端配置、重试数据和会话数据，并上报数据库大小
    private static void handleSyncClientConfig(boolean available) {
        ImConfig imConfig = ConfigHolder.getInstance().config;
        // A missing ImConfig counts as waitSignalReady being off, so the work starts as soon as
        // sending is available. With it on, the default signal client must also report connected,
        // or the whole call does nothing.
        boolean waitSignalReady = imConfig != null && imConfig.waitSignalReady;
        if (available && (!waitSignalReady || SignalClient.getDefault().isConnected())) {
            // The master address refresh is handed to the task executor and is not awaited before
            // the pipelines below start.
            TaskExecutor.execute(MasterAddressUpdater.INSTANCE);

            LogTrace handleSyncClientConfigTracer = new LogTrace("MessageSDKClient#handleSyncClientConfig");
            Logger2.info(handleSyncClientConfigTracer.format("") + " sMountSubBizSet: " + sMountSubBizSet);
            // First pass: each mounted tag that passes InstallListener is logged per event, and
            // errors and completion go through the same tracer; the emitted items are dropped by
            // the empty consumer.
            io.reactivex.Observable.fromIterable(sMountSubBizSet)
                    .filter(new InstallListener())
                    .doOnEach(new SyncNotificationLogger(handleSyncClientConfigTracer))
                    .subscribeOn(ImSchedulers.io)
                    .subscribe(Functions.emptyConsumer(), new ErrorLogCallback(handleSyncClientConfigTracer),
                            new SyncCompleteLogger(handleSyncClientConfigTracer));

            // This cold Observable is subscribed twice below, so each subscription walks
            // sMountSubBizSet again on its own on the io scheduler.
            final io.reactivex.Observable<String> subBizObservable = io.reactivex.Observable.fromIterable(sMountSubBizSet);

            Logger2.info("handleSyncSession began");
            LogTrace registerSyncSessionListenersTracer =
                    new LogTrace("MessageSDKClient#registerSyncSessionListeners");
            // ConversationConfigCacher runs for each tag for its side effect; both the mapped
            // results and any error are discarded, so a failure ends only this pass, with nothing
            // logged.
            subBizObservable.map(new ConversationConfigCacher(registerSyncSessionListenersTracer))
                    .subscribeOn(ImSchedulers.io).subscribe(Functions.emptyConsumer(),
                    Functions.emptyConsumer());
            LogTrace handleSyncSessionTracer =
                    new LogTrace("MessageSDKClient#handleSyncSession");
            Logger2.info(handleSyncSessionTracer.format(""));
            // Session sync for the tags that pass MessageSdkFilter, with each one handled by
            // SubBizObserver.
            subBizObservable
                    .filter(new MessageSdkFilter(handleSyncSessionTracer))
                    .subscribeOn(ImSchedulers.io)
                    .subscribe(new SubBizObserver(handleSyncSessionTracer));

            // 上报数据库文件大小
            for (String subBiz : sMountSubBizSet) {
                ImStatsReporter reporter = ImStatsReporter.getInstance(subBiz);
                Map<String, Object> params = reporter.baseParams();
                String accountId = AccountHelper.getCurrentUserId();
                // The database name is built from the reporter's subBiz, the base name imsdk.db
                // and the sanitized account name, then turned into a path through
                // Context.getDatabasePath.
                String dbFileName = DbPathBuilder.build(reporter.subBiz, "imsdk.db", util.StringUtils.sanitize(AccountHelper.getAccountName()));
                File dbFile = Azeroth.get().getContext().getDatabasePath(dbFileName);
                // A report is made only when a user is signed in and the database file exists;
                // otherwise this tag is skipped.
                if (!util.StringUtils.isBlank(accountId) && dbFile.exists()) {
                    // Size in whole KiB by integer division, e.g. 3,500,000 bytes gives 3417.
                    Long dbSize = dbFile.length() / 1024L;
                    params.put("dbSize", dbSize);
                    params.put("kpn", Azeroth.get().getProductName());
                    // The report runs on the WORKER scheduler, and its success and failure go to
                    // shared consumers.
                    io.reactivex.Observable.fromCallable(new DbFileSizeTask(
                                    reporter, 0.2F, "IMSDK_DB_FILE_TOTAL_SIZE", params))
                            .subscribeOn(ImSchedulers.WORKER)
                            .subscribe(ReportSuccessConsumer.INSTANCE, ReportErrorConsumer.INSTANCE);
                }
            }
            // Starts a reconnect case for each reporter that has none yet. An existing caseName
            // keeps its original start time, so repeated availability events do not restart the
            // timing.
            for (String subBiz : sMountSubBizSet) {
                if (ImStatsReporter.getInstance(subBiz).caseName == null) {
                    ImStatsReporter.getInstance(subBiz).caseName = "NetworkReconnect";
                    ImStatsReporter.getInstance(subBiz).caseStartTime = Clock.now();
                }
            }
        }
    }

    /**
     * Cached server config; it stays null until getConfig loads it or saveConfig replaces it.
     */
    public ServerConfig.Config config;

    @androidx.annotation.NonNull
    public ServerConfig.Config getConfig() {
        // Lazy load: the first call reads the preferences for this user and tag.
        // loadConfigFromPreferences always assigns a newly built object, which is why the result
        // is non-null.
        if (config == null) {
            loadConfigFromPreferences(getPreferences());
        }
        return config;
    }

    public float getCmdDataReportSampleRate() {
        // Reads the field directly rather than through getConfig, so before any load it returns 1
        // instead of starting a load; the stored double is narrowed to float.
        if (this.config != null && this.config.report != null) {
            return (float) this.config.report.cmdDataReportSampleRate;
        }

        return 1;
    }

    public final SharedPreferences getPreferences() {
        // The file name joins the user id, a fixed marker and the tag, so each user and
        // sub-business pair gets its own preference file.
        String name = AccountHelper.getUserId() + "IMSDK_PREFERENCE" + tag;
        return Azeroth.get()
                .getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public MessageSdkClient(String subBiz) {
        super(subBiz);
    }

    public static MessageSdkClient getInstance(String subBiz) {
        return sInstances.get(subBiz);
    }


    public static boolean containsId(long id) {
        return ConversationStateTracker.getInstance().pendingIds.contains(id);
    }

    /**
     * 拉取群和会话信息
     *
     * @param subBiz 业务方
     */
    @SuppressLint("CheckResult")
    public static void syncGroupAndSessionInfo(String subBiz) {
        // Builds three retry streams for the resolved tag. Each stream turns its own error into a
        // value through ThrowableLogMapper, so one failing stream still lets the zip fire. Nothing
        // runs until the final subscribe, which starts the work on the WORKER scheduler; the
        // returned Disposable is dropped, hence the CheckResult suppression.
        LogTrace tracer = new LogTrace("MessageSDKClient#syncGroupAndSessionInfo");

        // The retry managers and PostLoginTaskStarter all use this resolved tag rather than the
        // raw argument, which may be null.
        String finalizedSubBiz = BizDispatcher.getStringOrMain(subBiz);

        AccountRetryManager deleteRetryManager = AccountRetryManager.getInstance(finalizedSubBiz);
        long deleteStartTime = Clock.now();
        LogTrace deleteTracer = new LogTrace("KwaiIMRetryManager#retryDeletingMessages");
        // Retry items fetched with kind 2 feed the delete collector. Each stream records its own
        // start time for its own tracer.
        final io.reactivex.Observable<Boolean> retrySendingDelXable = RetryBiz.getInstance(deleteRetryManager.accountId).getRetryItems(2)
                .flatMap(new MessageDeleteRetryCollector(deleteRetryManager, deleteTracer, deleteStartTime))
                .onErrorReturn(new ThrowableLogMapper(tracer));

        AccountRetryManager sendRetryManager = AccountRetryManager.getInstance(finalizedSubBiz);
        long sendStartTime = Clock.now();
        LogTrace sendTracer = new LogTrace("KwaiIMRetryManager#retrySendingMessages");
        final io.reactivex.Observable<Boolean> retrySendingMessageXable = RetryBiz.getInstance(sendRetryManager.accountId).getRetryItems(1)
                .flatMap(new MessageResendRetryMapper(sendRetryManager, sendTracer, sendStartTime))
                .onErrorReturn(new ThrowableLogMapper(tracer));

        AccountRetryManager readRetryManager = AccountRetryManager.getInstance(finalizedSubBiz);
        long markReadStartTime = Clock.now();
        LogTrace markReadTracer = new LogTrace("KwaiIMRetryManager#retryMarkingConversationAsRead");
        // Unlike the other two streams, the mark-read stream starts from an Observable.create
        // source driven by ReadSeqSyncSubscriber.
        final io.reactivex.Observable<Boolean> retryMarkingConversationAsRead = io.reactivex.Observable.create(new ReadSeqSyncSubscriber(readRetryManager, markReadTracer))
                .flatMap(new ConversationRetryLoader(readRetryManager, markReadTracer, markReadStartTime))
                .onErrorReturn(new ThrowableLogMapper(tracer));

        // zip emits only when every stream has produced an item, and it combines one item from
        // each through ResultCombiner. If any stream completes without emitting, zip completes
        // with no result and PostLoginTaskStarter never runs.
        io.reactivex.Observable.zip(
                retrySendingDelXable, retrySendingMessageXable, retryMarkingConversationAsRead,
                ResultCombiner.INSTANCE)
                .onErrorReturn(new ErrorReportMapper(tracer))
                .subscribeOn(ImSchedulers.WORKER)
                .map(new PostLoginTaskStarter(finalizedSubBiz))
                .subscribe(new RetryDeleteLogger(tracer), new ErrorLogAction(tracer));
    }

    /**
     * Sends one blocking Profile.BatchOnlineTime request. Ids that are null, blank or not all
     * digits are skipped, and a digit string too long for a long fails to parse and is logged and
     * skipped too. Returns a response with code 1004 when no id is left, null when the network is
     * unavailable, and otherwise the result of sendSync.
     */
    public final GroupResponse sendBatchOnlineTimeRequest(final List<String> deviceId) {
        List<Int32Int64Message> int32Int64Messages = new ArrayList<>();
        for (String id : deviceId) {
            if (id == null || TextUtils.isEmpty(id.trim()) || !TextUtils.isDigitsOnly(id)) {
                continue;
            }
            try {
                Int32Int64Message entry = new Int32Int64Message();
                // The parsed id goes in the message's timestamp field, and the type field gets the
                // client type of the default signal client.
                entry.timestamp = Long.parseLong(id);
                entry.type = KwaiSignalClient.getInstance().getClientType();
                int32Int64Messages.add(entry);
            } catch (NumberFormatException ex) {
                Logger2.logException(ex);
            }
        }
        if (CollectionUtils.isCollectionEmpty(int32Int64Messages)) {
            GroupResponse res = new GroupResponse();
            res.setResultCode(1004);
            return res;
        }
        GroupResponse res = null;
        if (!NetworkUtils.isNetworkAvailable(AppEnv.getContext())) {
            return res;
        }
        Entries entries = new Entries();
        // The remaining entries go out as one nano-protobuf Entries payload, sent through the
        // signal client for this tag.
        entries.values = int32Int64Messages.toArray(new Int32Int64Message[int32Int64Messages.size()]);
        GroupResponse req = new GroupResponse();
        req.setCommand("Profile.BatchOnlineTime");
        req.setData(MessageNano.toByteArray(entries));
        res = KwaiSignalClient.getInstance(tag).sendSync(req.getCommand(), req.getData());

        return res;
    }

    /***
     * 批量查询
     * @param deviceId 设备 id
     */
    public DeviceListResult getOnlineTimes(List<String> deviceId) {
        int errCode = 0;
        // At most 50 ids take the single-request path. It returns entries only when the response
        // has data and code 0. Any other outcome falls through to the final return, with the
        // response's code (or 1007 for no response) and a null list. A payload that fails to parse
        // still returns code 0, with an empty list.
        if (deviceId.size() <= 50) {
            GroupResponse res = sendBatchOnlineTimeRequest(deviceId);
            errCode = res != null ? res.getResultCode() : 1007;
            List<Entry> entries = new ArrayList<>();
            if (res != null && res.getData() != null && res.getResultCode() == 0) {
                try {
                    Batch batch = Batch.parseFrom(res.getData());
                    for (Entry entry : batch.entries) {
                        if (entry != null) {
                            entries.add(entry);
                        }
                    }
                } catch (InvalidProtocolBufferNanoException ex) {
                    Logger2.logException(ex);
                }
                return new DeviceListResult(errCode, entries);
            }
        } else {
            // Larger lists are split into chunks. For example, 120 ids give chunks for indices
            // 0–49, 50–99 and 100–119: a new list starts at each multiple of 50 and the previous
            // list is added, and the last partial list is added after the loop.
            List<List<String>> op = new ArrayList<>();
            if (CollectionUtils.isCollectionEmpty(deviceId) || deviceId.size() <= 50) {
                op.add(deviceId);
            } else {
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < deviceId.size(); i++) {
                    if (i % 50 == 0) {
                        if (i != 0) {
                            op.add(strings);
                        }
                        strings = new ArrayList<>();
                    }
                    strings.add(deviceId.get(i));
                }
                if (!strings.isEmpty()) {
                    op.add(strings);
                }
            }
            List<Entry> entries = new ArrayList<>();
            // The batch result stays 1007 unless at least one chunk succeeds, in which case it
            // becomes 0 and entries holds only the data from the chunks that succeeded; failed
            // chunks add nothing.
            errCode = 1007;
            for (List<String> list : op) {
                GroupResponse res = sendBatchOnlineTimeRequest(list);
                if (res != null && res.getData() != null && res.getResultCode() == 0) {
                    try {
                        Batch batch = Batch.parseFrom(res.getData());
                        for (Entry entry : batch.entries) {
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        Logger2.logException(e);
                    }
                    errCode = 0;
                }
            }
            return new DeviceListResult(errCode, entries);
        }
        // Reached only from the single-request path when the response lacks data or a zero code.
        return new DeviceListResult(errCode, null);
    }

    /**
     * Builds a new Config from the preference file, with each key falling back to a default when
     * absent, then publishes it to the field and to ConfigStore for this tag. Synchronized on the
     * instance so two loads don't interleave. Any key read here must match the key saveConfig
     * writes, or saved values will not come back.
     */
    public final synchronized void loadConfigFromPreferences(SharedPreferences preferences) {
        // Fields read through getPositiveInt replace a stored zero or negative value with the
        // default, e.g. a stored 0 for CHANNEL_USER_HEARTBEAT_INTERVAL yields 180. Fields read
        // with plain getInt keep a stored 0.
        ServerConfig.Config config = new ServerConfig.Config();
        //heartbeat
        config.userStatusInterval = getPositiveInt(preferences, "USER_STATUS_INTERVAL", 0);
        //cmd user active broadcast interval
        config.channelUserHeartbeatInterval = getPositiveInt(preferences, "CHANNEL_USER_HEARTBEAT_INTERVAL", 180);
        //network quality
        config.networkQuality = new DetectConfig();
        config.networkQuality.interval = getPositiveInt(preferences, "DETECT_NETWORK_QUALITY_INTERVAL", 3);
        //inputting timeout
        config.inputtingTipDisplayInterval = getPositiveInt(preferences, "INPUTTING_TIP_DISPLAY_INTERVAL", 3);
        // file resource domain
        config.fileResourceHost = preferences.getString("FILE_RESOURCE_HOST", null);
        // file upload domain
        config.uploadByKtpThreshold = preferences.getInt("UPLOAD_BY_KTP_THRESHOLD", 0);
        config.ktpUploadDomain = preferences.getString("KTP_UPLOAD_DOMAIN", null);
        // sync interval
        config.clientSyncMinMs = preferences.getInt("CLIENT_SYNC_MIN_MS", 0);
        // 每次下载文件的最大大小限制
        config.downloadFileMaxLenPerRequest = preferences.getInt("DOWNLOAD_FILE_MAX_LEN_PER_REQUEST", 1024 * 1024 * 10);
        config.report = new ReportConfig();
        config.report.cmdDataReportSampleRate = preferences.getFloat(
                "CMD_DATA_REPORT_SAMPLE_RATE", 1);
        config.report.networkFlowCostReportSampleRate =
                preferences.getFloat("NETWORK_FLOW_COST_REPORT_SAMPLE_RATE", 1);
        // The trace log sample rate lives on the top-level config, not on report, and its default
        // is far lower than the two report rates.
        config.clientTraceLogSampleRate = preferences.getFloat("CLIENT_TRACE_LOG_SAMPLE_RATE", 0.0001f);
        config.report.normalMsgSendTimeoutMs = preferences.getInt("normalMsgSendTimeoutMs", 10 * 1000);
        config.report.resourceMsgSendTimeoutMs = preferences.getInt("resourceMsgSendTimeoutMs", 60 * 1000);
        // 子业务聚合配置
        config.aggregation = new ServerConfig.AggregationConfig();
        config.aggregation.categoryId = preferences.getInt("SUB_BIZ_AGGREGATION_CONFIG_CATEGORY_ID", 0);
        // With no stored master tag, the aggregation master falls back to whatever
        // BizDispatcher.getStringOrMain returns for null.
        config.aggregation.masterSubBiz = preferences.getString("SUB_BIZ_AGGREGATION_CONFIG_MASTER_SUB_BIZ", BizDispatcher.getStringOrMain(null));
        config.aggregation.needAggregate = preferences.getBoolean("SUB_BIZ_AGGREGATION_CONFIG_NEED_AGGREGATE", false);
        // 消息可见阈值
        config.countVisibleMessageThreshold = getPositiveInt(preferences, "COUNT_VISIBLE_MESSAGE_THRESHOLD", 100);
        //从后台切换到前台时，不走syncsession过程
        config.disableSyncSessionWhenAppSwitchToForeground =
                preferences.getBoolean("DISABLE_SYNC_SESSION_WHEN_APP_SWITCH_TO_FOREGROUND", false);
        // 预加载消息数目上限
        config.maxPreloadMessageCount = preferences.getInt("MAX_PRELOAD_MESSAGE_COUNT", 20);
        // 预加载会话数目上限
        config.maxPreloadSessionCount = preferences.getInt("MAX_PRELOAD_SESSION_COUNT", 20);

        config.autoRetryMaxInterval = preferences.getInt("AUTO_RETRY_MAX_INTERVAL", 7200);
        config.autoRetryMaxTimes = preferences.getInt("AUTO_RETRY_MAX_TIMES", 10);
        //业务错误码配置
        config.businessErrorCodeLowerThreshold = preferences.getInt("BUSINESS_ERROR_CODE_LOWER_THRESHOLD", 20000);
        // 消息附件
        config.messageAttachmentIntervalThreshold = preferences.getLong("MESSAGE_ATTACHMENT_INTERVAL_THRESHOLD", 172800L);
        config.messageAttachmentGetCount = preferences.getInt("MESSAGE_ATTACHMENT_GET_COUNT", 50);
        //cdn域名配置
        if (!TextUtils.isEmpty(preferences.getString("CDN_DOMAIN", null))) {
            // CDN_DOMAIN holds the JSON string array that saveConfig writes. An absent or empty
            // value, or one that fails to parse, leaves cdnDomains unassigned by this method.
            try {
                config.cdnDomains = GsonUtil.fromJson(
                        preferences.getString("CDN_DOMAIN", ""), String[].class);
            } catch (Exception e) {
                Logger2.error("get CDN_DOMAIN fromJson fail :"
                        + preferences.getString("CDN_DOMAIN", "")
                        + " errorMsg: " + e.getMessage());
            }
        }
        config.uploadCdn = new UploadConfig();
        config.uploadCdn.useCdnSingle = preferences.getBoolean("UPLOAD_USE_CDN_SINGLE", false);
        config.uploadCdn.useCdnGroup = preferences.getBoolean("UPLOAD_USE_CDN_GROUP", false);
        config.uploadCdn.useCdnPublicGroup = preferences.getBoolean("UPLOAD_USE_CDN_PUBLIC_GROUP", false);
        config.uploadCdn.useCdnChannel = preferences.getBoolean("UPLOAD_USE_CDN_CHANNEL", false);

        config.voiceCallTimeoutInterval = preferences.getInt("VOICE_CALL_TIMEOUT_INTERVAL", 60);
        config.voiceCallHeartBeatInterval = preferences.getInt("VOICE_CALL_HEART_BEAT_INTERVAL", 10);
        config.sessionDeletionNotOverallDevice = preferences.getBoolean("SESSION_DELETION_NOT_OVERALL_DEVICE", false);
        // Stored as a JSON int array; an empty value is skipped, and a parse failure is logged and
        // leaves the field as constructed.
        String supportCommandTypes = preferences.getString("SUBBIZ_UNSUPPORTED_COMMAND_TYPES", "");
        if (!TextUtils.isEmpty(supportCommandTypes)) {
            try {
                config.subBizUnsupportedCommandTypes = GsonUtil.fromJson(supportCommandTypes, int[].class);
            } catch (Exception e) {
                Logger2.error("get unsupportedCapabilities fromJson fail :" + supportCommandTypes + " errorMsg: " + e.getMessage());
            }
        }
        // The field is assigned only after every value has been read, so it is never replaced by a
        // half-filled config.
        this.config = config;
        ConfigStore.forSubBiz(tag).save(config);
    }

    /**
     * Reads an int and rejects values that are not positive, e.g. a stored -5 with default 3 gives
     * 3. With a default of 0, a non-positive stored value comes back as 0.
     */
    public static int getPositiveInt(final SharedPreferences preferences, final String key,
                                     final int defaultValue) {
        final int interval = preferences.getInt(key, defaultValue);
        return interval > 0 ? interval : defaultValue;
    }

    /**
     * Returns true, meaning fetch, whenever it cannot decide: the optimization is off in ImConfig,
     * the input is empty, the JSON does not parse, or there is no version entry. Otherwise it
     * fetches only when the server version is newer than localConfigVersion and the rollout check
     * below selects this client.
     */
    public boolean needUpdateConfig(String subBiz, final int localConfigVersion, String configKey) {
        ImConfig imConfig = ConfigHolder.getInstance().config;
        boolean isEnableSyncConfigOptimize = imConfig != null && imConfig.enableSyncConfigOptimize;
        if (!isEnableSyncConfigOptimize) {
            Logger2.warn("MessageSDKClient", "needUpdateConfig enableSyncConfigOptimize is false");
            return true;
        }

        if (TextUtils.isEmpty(subBiz)) {
            Logger2.debug("MessageSDKClient", "needUpdateConfig config is empty");
            return true;
        }
        Map<String, ConfigVersionInfo> configVersionInfoMap = null;
        try {
            // The subBiz argument is parsed as a JSON object. Its config object holds, under
            // configKey, a JSON string for a map from key to ConfigVersionInfo.
            JSONObject jsonObject = new JSONObject(subBiz);
            JSONObject configObj = jsonObject.getJSONObject("config");
            String configVersionInfos = configObj.getString(configKey);
            configVersionInfoMap = new Gson().fromJson(configVersionInfos,
                    new com.google.gson.reflect.TypeToken<HashMap<String, ConfigVersionInfo>>() {
                    }.getType());

        } catch (Exception e) {
            Logger2.error("MessageSDKClient", "needUpdateConfig parse ConfigVersionInfo failed ", e);
        }

        if (configVersionInfoMap == null) {
            Logger2.debug("MessageSDKClient", "needUpdateConfig configVersionInfoMap is null");
            return true;
        }
        ConfigVersionInfo configVersionInfo = null;
        // The entry under "0" is the fallback; for a tag that is not the main one, an entry under
        // the tag's own name overrides it.
        if (configVersionInfoMap != null && configVersionInfoMap.get("0") != null) {
            configVersionInfo = configVersionInfoMap.get("0");
        }
        if (!BizDispatcher.isMainBiz(tag) && configVersionInfoMap != null && configVersionInfoMap.get(tag) != null) {
            configVersionInfo = configVersionInfoMap.get(tag);
        }

        if (configVersionInfo == null) {
            Logger2.debug("MessageSDKClient", "needUpdateConfig configVersionInfo is null");
            return true;
        }

        Logger2.info("MessageSDKClient", String.format(Locale.US, "needUpdateConfig localVersion= %d, serverVersion= %d, validTime= %d, duration = %d", localConfigVersion, configVersionInfo.mVersion, configVersionInfo.getValidTime(), configVersionInfo.getDuration()));
        if (configVersionInfo.mVersion > localConfigVersion) {
            // Milliseconds since the server's valid time; a negative value means the valid time is
            // still ahead.
            long duration = System.currentTimeMillis() - configVersionInfo.getValidTime();
            boolean isHit = false;
            // A negative duration hits at once. A zero duration hits only once the valid time has
            // strictly passed.
            if (configVersionInfo.getDuration() < 0) {
                isHit = true;
            } else if (configVersionInfo.getDuration() == 0) {
                //当前时间晚于生效时间，才命中配置拉取
                isHit = duration > 0;
            } else {
                //当前时间已超过生效时间
                if (duration >= 0) {
                    // Gradual rollout: the chance of a hit is the elapsed minutes divided by
                    // getDuration. For example, 30 minutes past the valid time with a duration of
                    // 60 gives 0.5, and from 60 minutes on the chance is 1. Each call draws a new
                    // number, so a client that misses may hit on a later check.
                    Random random = new Random();
                    double randNum = random.nextDouble();
                    double per = duration * 1.0 / 1000 / 60 / (double) configVersionInfo.getDuration();
                    Logger2.warn("MessageSDKClient", "isHitConfigUpdate random = " + randNum + " hitPercent = " + per);
                    isHit = (randNum < per);
                }
            }

            if (isHit) {
                Logger2.info("MessageSDKClient", "needUpdateConfig hit subBiz = " + tag);
                return true;
            }
        }
        // Reached when the server version is not newer than the local one, or the rollout check
        // missed.
        return false;
    }

    /**
     * Stores configToClient in ConfigStore and in the field first, then copies it into preferences
     * under the keys loadConfigFromPreferences reads, plus configVersion under VERSION. After the
     * assignment, config and configToClient are the same object, so the mixed names below read the
     * same fields.
     */
    public final void saveConfig(SharedPreferences preferences, ServerConfig.Config configToClient,
                                 int configVersion) {
        ConfigStore.forSubBiz(tag).save(configToClient);
        config = configToClient;
        // save
        final SharedPreferences.Editor editor = preferences.edit()
                .putInt("USER_STATUS_INTERVAL", config.userStatusInterval)
                .putInt("CHANNEL_USER_HEARTBEAT_INTERVAL", config.channelUserHeartbeatInterval)
                .putInt("INPUTTING_TIP_DISPLAY_INTERVAL", config.inputtingTipDisplayInterval)
                .putInt("UPLOAD_BY_KTP_THRESHOLD", config.uploadByKtpThreshold)
                .putInt("VERSION", configVersion)
                .putInt("CLIENT_SYNC_MIN_MS", config.clientSyncMinMs)
                .putInt("DOWNLOAD_FILE_MAX_LEN_PER_REQUEST", config.downloadFileMaxLenPerRequest)
                .putInt("COUNT_VISIBLE_MESSAGE_THRESHOLD", config.countVisibleMessageThreshold)
                .putBoolean("DISABLE_SYNC_SESSION_WHEN_APP_SWITCH_TO_FOREGROUND",
                        config.disableSyncSessionWhenAppSwitchToForeground)
                .putInt("MAX_PRELOAD_MESSAGE_COUNT", config.maxPreloadMessageCount)
                .putInt("MAX_PRELOAD_SESSION_COUNT", config.maxPreloadSessionCount)
                .putInt("AUTO_RETRY_MAX_INTERVAL", config.autoRetryMaxInterval)
                .putInt("AUTO_RETRY_MAX_TIMES", config.autoRetryMaxTimes)
                .putInt("BUSINESS_ERROR_CODE_LOWER_THRESHOLD", config.businessErrorCodeLowerThreshold)
                .putLong("MESSAGE_ATTACHMENT_INTERVAL_THRESHOLD", config.messageAttachmentIntervalThreshold)
                .putInt("MESSAGE_ATTACHMENT_GET_COUNT", config.messageAttachmentGetCount)
                .putInt("VOICE_CALL_HEART_BEAT_INTERVAL", config.voiceCallHeartBeatInterval)
                .putInt("VOICE_CALL_TIMEOUT_INTERVAL", config.voiceCallTimeoutInterval)
                .putString("CDN_DOMAIN", GsonUtil.toJson(config.cdnDomains))
                .putBoolean("SESSION_DELETION_NOT_OVERALL_DEVICE", config.sessionDeletionNotOverallDevice)
                .putFloat("CLIENT_TRACE_LOG_SAMPLE_RATE", (float) configToClient.clientTraceLogSampleRate)
                .putInt("SDK_VERSION", 11031001);

        // Fields that are written only on a condition keep their earlier preference value when
        // skipped. An invalid file host, an empty upload domain or a null sub-config leaves the
        // old stored value in place, and loadConfigFromPreferences will read it back.
        if (StringUtils.validDomain(config.fileResourceHost, true)) {
            editor.putString("FILE_RESOURCE_HOST", config.fileResourceHost);
        }

        if (!TextUtils.isEmpty(config.ktpUploadDomain)) {
            editor.putString("KTP_UPLOAD_DOMAIN", config.ktpUploadDomain);
        }
        if (config.networkQuality != null) {
            editor.putInt("DETECT_NETWORK_QUALITY_INTERVAL", config.networkQuality.interval);
        }
        if (configToClient.report != null) {
            editor.putFloat("CMD_DATA_REPORT_SAMPLE_RATE", (float) configToClient.report.cmdDataReportSampleRate);
            editor.putFloat("NETWORK_FLOW_COST_REPORT_SAMPLE_RATE", (float) configToClient.report.networkFlowCostReportSampleRate);
            editor.putInt("normalMsgSendTimeoutMs", config.report.normalMsgSendTimeoutMs);
            editor.putInt("resourceMsgSendTimeoutMs", config.report.resourceMsgSendTimeoutMs);
        }
        if (configToClient.aggregation != null) {
            editor.putBoolean("SUB_BIZ_AGGREGATION_CONFIG_NEED_AGGREGATE", config.aggregation.needAggregate);
            editor.putInt("SUB_BIZ_AGGREGATION_CONFIG_CATEGORY_ID", configToClient.aggregation.categoryId);
            editor.putString("SUB_BIZ_AGGREGATION_CONFIG_MASTER_SUB_BIZ", configToClient.aggregation.masterSubBiz);
        }
        if (configToClient.uploadCdn != null) {
            editor.putBoolean("UPLOAD_USE_CDN_SINGLE", configToClient.uploadCdn.useCdnSingle);
            editor.putBoolean("UPLOAD_USE_CDN_GROUP", configToClient.uploadCdn.useCdnGroup);
            editor.putBoolean("UPLOAD_USE_CDN_PUBLIC_GROUP", configToClient.uploadCdn.useCdnPublicGroup);
            editor.putBoolean("UPLOAD_USE_CDN_CHANNEL", configToClient.uploadCdn.useCdnChannel);
        }
        // An empty command-type array is not written, so a list stored earlier survives.
        if (!CollectionUtils.isIntArrayEmpty(configToClient.subBizUnsupportedCommandTypes)) {
            editor.putString("SUBBIZ_UNSUPPORTED_COMMAND_TYPES", GsonUtil.toJson(configToClient.subBizUnsupportedCommandTypes));
        }

        EditorUtils.apply(editor);

        configToClient.toString();
    }
}
