/*
 * Device-session and online-status operations, built per business tag through DISPATCHER. Each
 * public async method builds a protobuf request on ImSchedulers.WORKER and sends it with a
 * blocking call through KwaiSignalClient or MessageSdkClient. It checks the parsed result and
 * gives the outcome to an optional callback on ImSchedulers.main. The LRU statusCache maps user
 * ids to UserStatus and is shared by refreshConversationStatus and updateOnlineStatus. Both fill
 * it from getOnlineTimes responses, write new statuses onto matching conversations, save them
 * through the conversation DAO and dispatch them to ConversationManager.
 */
package app.device.session;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.callback.KwaiIMException;
import com.kwai.imsdk.KwaiConversationDao;
import com.kwai.imsdk.internal.ConversationManager;
import com.kwai.imsdk.internal.util.CollectionUtils;

import app.message.client.MessageSdkClient;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import app.chat.db.GroupClientRequest;
import app.chat.db.ImConfig;
import app.chat.db.SuccessCallback;
import app.chat.db.UserStatus;
import app.chat.db.ValueCallback2;

import app.im.model.ResultHolder;

import app.message.GroupResponse;

import app.message.biz.KwaiConversationBiz;

import util.StringUtils;

import app.db.DatabaseManager;

import logging.LogTrace;
import logging.Logger2;

import profile.ProfileRequester;

import proto2.ProtoMessages;

import app.im.config.ConfigHolder;

import app.im.util.ImResultChecks;
import app.im.util.ImSchedulers;

public class OnlineStatusManager extends GroupClientRequest implements OnlineStatusApi {
    /**
     * getInstance reads from this dispatcher, whose create builds a fresh manager bound to the
     * given tag.
     */
    public static final BizDispatcher<OnlineStatusManager> DISPATCHER =
            new BizDispatcher<OnlineStatusManager>() {
                @Override
                public OnlineStatusManager create(String tag) {
                    return new OnlineStatusManager(tag);
                }
            };

    /**
     * Keyed by user id, the sender or target string; holds the latest UserStatus built from a
     * server response.
     */
    public final LruCache<String, UserStatus> statusCache;

    public OnlineStatusManager(String tag) {
        super(tag);
        // The default of 200 applies when no config is loaded or maxCount is zero or negative,
        // e.g. maxCount 500 gives a 500-entry cache; the positive check also keeps LruCache from
        // being built with a size it rejects.
        int cacheSize = 200;
        ImConfig config = ConfigHolder.getInstance().config;
        if (config != null && config.maxCount > 0) {
            cacheSize = config.maxCount;
        }
        statusCache = new LruCache<>(cacheSize);
    }

    public static OnlineStatusManager getInstance(String tag) {
        return DISPATCHER.get(tag);
    }

    /**
     * Maps each non-null record to a DeviceInfo: level to biz status, name to id, label to name,
     * summary to KPF and timestamp to last online time. A failed result check or null value yields
     * an empty list through onValue, not an error. Only a thrown exception reaches onError, with
     * code -1.
     */
    @Override
    @SuppressLint("CheckResult")
    public void fetchDeviceList(final ValueCallback2<List<DeviceInfo>> callback) {
        // The callable runs on WORKER and the callback on main; the returned subscription is
        // discarded, so the request cannot be cancelled.
        Observable.fromCallable(new Callable<List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> call() throws Exception {
                // With no ProfileRequester this throws NullPointerException, which the error
                // consumer reports as onError(-1, message).
                Objects.requireNonNull(ProfileRequester.getInstance());
                GroupResponse request = new GroupResponse();
                request.setCommand("Profile.UserLoginDeviceInfoList");
                request.setData(MessageNano.toByteArray(new ProtoMessages.SentinelMessage()));
                // A blocking send, which is acceptable here only because the callable is
                // subscribed on the worker scheduler.
                ResultHolder holder = parseResponse(
                        KwaiSignalClient.getInstance().sendSync(request.getCommand(), request.getData()),
                        ProtoMessages.MessageList.class);
                List<DeviceInfo> deviceList;
                if (!ImResultChecks.isSuccess(holder) || holder.getValue() == null) {
                    return Collections.emptyList();
                } else {
                    deviceList = new ArrayList<>();
                }
                ProtoMessages.MessageList list = (ProtoMessages.MessageList) holder.getValue();
                for (ProtoMessages.Record item : list.items) {
                    if (item != null) {
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setBizStatus(item.level);
                        deviceInfo.setDeviceId(item.name);
                        deviceInfo.setDeviceName(item.label);
                        deviceInfo.setKPF(item.summary);
                        deviceInfo.setLastOnlineTime(item.timestamp);
                        deviceList.add(deviceInfo);
                    }
                }
                return deviceList;
            }
        }).subscribeOn(ImSchedulers.WORKER).observeOn(ImSchedulers.main).subscribe(new Consumer<List<DeviceInfo>>() {
            @Override
            public void accept(List<DeviceInfo> deviceInfos) throws Exception {
                if (callback != null) {
                    callback.onValue(deviceInfos);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onError(-1, throwable.getMessage());
                }
            }
        });
    }

    /**
     * Sends the device id as Profile.KickUserLoginDevice. Success requires both a passing result
     * check and a parsed value. Otherwise the callback gets onError(-1, "request failed"), and a
     * thrown exception gives onError(-1, its message).
     */
    @Override
    @SuppressLint("CheckResult")
    public void kickDevice(@NonNull final String deviceId, final SuccessCallback callback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Objects.requireNonNull(ProfileRequester.getInstance());
                ProtoMessages.KickDeviceRequest kickRequest = new ProtoMessages.KickDeviceRequest();
                kickRequest.deviceId = deviceId;
                GroupResponse request = new GroupResponse();
                request.setCommand("Profile.KickUserLoginDevice");
                request.setData(MessageNano.toByteArray(kickRequest));
                ResultHolder resultHolder = parseResponse(
                        KwaiSignalClient.getInstance().sendSync(request.getCommand(), request.getData()),
                        ProtoMessages.BlankMessage.class);
                // A parsed BlankMessage carries no data; a non-null value only shows the response
                // parsed.
                return ImResultChecks.isSuccess(resultHolder) && resultHolder.getValue() != null;
            }
        }).subscribeOn(ImSchedulers.WORKER).observeOn(ImSchedulers.main).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                if (callback != null) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onError(-1, "request failed");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onError(-1, throwable.getMessage());
                }
            }
        });
    }

    /**
     * Pulls one user's online status and applies it to the matching conversation, all on the
     * calling thread. It makes a blocking getOnlineTimes call and does database writes. targetType
     * 0 and 4 are gated by config lists; any other type skips both gates.
     */
    public void refreshConversationStatus(@NonNull final String sender, int targetType) {
        LogTrace trace = new LogTrace("KwaiUserDisposer#updateConversationOnlineStatus");
        Logger2.info(trace.start() + " sender: " + sender + " targetType: " + targetType);
        if (TextUtils.isEmpty(sender)) {
            Logger2.error(trace.msg("target is empty"));
            return;
        }
        // Online status is only pulled for sub-businesses enabled in the config.
        if (targetType == 0) {
            ConfigHolder configHolder = ConfigHolder.getInstance();
            ImConfig config = configHolder.config;
            // The key looked up is BizDispatcher.getStringOrMain(tag); a missing config or empty
            // list disables pulling for every tag.
            if (config == null || CollectionUtils.isCollectionEmpty(config.getUserOnlineStatusBizs())
                    || !configHolder.config.getUserOnlineStatusBizs().contains(BizDispatcher.getStringOrMain(tag))) {
                return;
            }
        }
        // Type 4 is checked against the group online-status list instead of the user list.
        if (targetType == 4) {
            ConfigHolder configHolder = ConfigHolder.getInstance();
            ImConfig config = configHolder.config;
            if (config == null || CollectionUtils.isCollectionEmpty(config.getGroupOnlineStatusBizs())
                    || !configHolder.config.getGroupOnlineStatusBizs().contains(BizDispatcher.getStringOrMain(tag))) {
                return;
            }
        }
        // A cached online status skips the pull with no age check; only a missing or offline entry
        // leads to a fetch.
        UserStatus userStatus = statusCache.get(sender);
        if (userStatus != null && userStatus.isUserOnline()) {
            Logger2.info(trace.msg("user is online"));
            return;
        }

        // For type 4 a pull happens only if getConversation(sender, 0) finds a conversation.
        if (targetType == 4) {
            KwaiConversation conversation =
                    KwaiConversationBiz.getInstance(tag).getConversation(sender, 0);
            if (conversation == null) {
                Logger2.info(trace.msg("singleChat not exist"));
                return;
            }
        }
        Logger2.info(trace.msg("pullOnlineStatus sender = " + sender));
        // A single-element list, so at most the first returned entry matters.
        DeviceListResult result = MessageSdkClient.getInstance(tag)
                .getOnlineTimes(Collections.singletonList(sender));
        if (result.getCode() != 0) {
            Logger2.error(trace.msg("pullOnlineStatus failed"));
            return;
        }
        if (CollectionUtils.isCollectionEmpty(result.getDevices())) {
            Logger2.info(trace.msg("response is empty"));
            return;
        }
        // The entry must echo the sender as value.timestamp: sender "123" needs value.timestamp
        // 123, while 124 or a null value rejects the response and leaves cache and conversation
        // untouched.
        ProtoMessages.Entry entry = result.getDevices().get(0);
        if (entry == null
                || entry.value == null
                || !String.valueOf(entry.value.timestamp).equals(sender)) {
            Logger2.error(trace.msg("userOnlineStatus response is illegal"));
            return;
        }

        // Built from entry.timestamp, the local fetch time and the mapped kind. It is cached
        // before the conversation lookup, so it is stored even when no conversation exists.
        userStatus = new UserStatus(sender, entry.timestamp, System.currentTimeMillis(), toOnlineStatus(entry.kind));
        statusCache.put(sender, userStatus);
        KwaiConversation conversation =
                KwaiConversationBiz.getInstance(tag).getConversation(sender, 0);
        if (conversation != null) {
            List<KwaiConversation> updateConversations = new ArrayList<>();
            conversation.applyOnlineStatus("online_status", userStatus);
            updateConversations.add(conversation);
            // Dispatch takes conversations grouped by category id; here it is one group holding
            // this one conversation.
            Map<Integer, List<KwaiConversation>> conversationMap = new HashMap<>(2);
            conversationMap.put(conversation.getCategoryId(), updateConversations);
            // The status is saved to the database first and only then dispatched to
            // ConversationManager.
            DatabaseManager.getInstance(tag).getConversationDao().updateInTx(new KwaiConversation[]{conversation});
            ConversationManager.getInstance(tag).dispatchConversations(conversationMap);
            Logger2.info(String.format(Locale.US, "notifyKwaiConversationOnlineStatusChange target = %s, userStatus = %d",
                    sender, userStatus.getStatus()));
        }
        Logger2.info(trace.end());
    }

    /**
     * Sends the status as Profile.SetDeviceBizStatus and reports the outcome the same way as
     * kickDevice: onSuccess, onError(-1, "request failed") or onError(-1, exception message).
     */
    @Override
    @SuppressLint("CheckResult")
    public void setDeviceBizStatus(final String deviceId, final int status, final SuccessCallback callback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Objects.requireNonNull(ProfileRequester.getInstance());
                ProtoMessages.BizStatusRequest statusRequest = new ProtoMessages.BizStatusRequest();
                statusRequest.bizStatus = status;
                ResultHolder resultHolder;
                byte[] payload = MessageNano.toByteArray(statusRequest);
                // An empty deviceId uses the default signal client; otherwise the client instance
                // for that device id sends the request.
                if (StringUtils.isEmpty(deviceId)) {
                    resultHolder = parseResponse(KwaiSignalClient.getInstance().sendSync("Profile.SetDeviceBizStatus", payload)
                            , ProtoMessages.EmptyMessage.class);
                } else {
                    resultHolder = parseResponse(KwaiSignalClient.getInstance(deviceId).sendSync("Profile.SetDeviceBizStatus", payload)
                            , ProtoMessages.EmptyMessage.class);
                }
                return ImResultChecks.isSuccess(resultHolder) && resultHolder.getValue() != null;
            }
        }).subscribeOn(ImSchedulers.WORKER).observeOn(ImSchedulers.main).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                if (callback != null) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onError(-1, "request failed");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onError(-1, throwable.getMessage());
                }
            }
        });
    }

    /**
     * Returns statuses for targets, reusing fresh cache entries and fetching the rest in one
     * getOnlineTimes call on WORKER. Blank targets are skipped. Targets the server omits are
     * evicted from the cache and left out of the result. With needNotify, the statuses are written
     * onto matching conversations while still on WORKER, before the map reaches the callback on
     * main.
     */
    @Override
    @SuppressLint("CheckResult")
    public void updateOnlineStatus(final List<String> targets,
                                   final boolean needNotify,
                                   final ValueCallback2<Map<String, UserStatus>> callback) {
        Observable.fromCallable(new Callable<Map<String, UserStatus>>() {
            @Override
            public Map<String, UserStatus> call() throws Exception {
                // Null or empty targets give an empty map, which also skips the notification step.
                if (CollectionUtils.isCollectionEmpty(targets)) {
                    return Collections.emptyMap();
                }
                Map<String, UserStatus> result = new HashMap<>(CollectionUtils.getCollectionSize(targets));
                // A set, so a target listed twice is fetched once.
                Set<String> needLoadList = new HashSet<>();

                for (String target : targets) {
                    if (TextUtils.isEmpty(target)) {
                        continue;
                    }
                    UserStatus userStatus = statusCache.get(target);
                    // Staleness is decided by isOutOfDate(-1); both missing and stale entries are
                    // fetched again.
                    if (userStatus == null || userStatus.isOutOfDate(-1)) {
                        needLoadList.add(target);
                    } else {
                        result.put(target, userStatus);
                    }
                }

                if (!needLoadList.isEmpty()) {
                    // One request covers every stale or missing target; a non-zero code fails the
                    // whole call, including targets already served from cache.
                    DeviceListResult deviceListResult = MessageSdkClient.getInstance(tag)
                            .getOnlineTimes(new ArrayList<>(needLoadList));
                    // A non-zero code fails the call with that code; the cache entries are kept.
                    if (deviceListResult.getCode() == 0) {
                        // One fetch time is stamped on every status built from this response.
                        long timestamp = System.currentTimeMillis();
                        Logger2.info("updateOnlineStatus");
                        Map<String, ProtoMessages.Entry> timeMap = new HashMap<>();
                        if (!CollectionUtils.isCollectionEmpty(deviceListResult.getDevices())) {
                            for (ProtoMessages.Entry entry : deviceListResult.getDevices()) {
                                if (entry != null && entry.value != null) {
                                    // Entries are matched to targets by value.timestamp as a
                                    // string, e.g. value.timestamp 123 answers target "123"; a
                                    // later duplicate overwrites an earlier one.
                                    timeMap.put(String.valueOf(entry.value.timestamp), entry);
                                }
                            }
                        }
                        ArrayList<String> queryList = new ArrayList<>(needLoadList);
                        for (String target : queryList) {
                            if (timeMap.containsKey(target)) {
                                ProtoMessages.Entry entry = timeMap.get(target);
                                if (entry != null) {
                                    UserStatus newStatus = new UserStatus(target, entry.timestamp, timestamp, toOnlineStatus(entry.kind));
                                    statusCache.put(target, newStatus);
                                    result.put(target, newStatus);
                                }
                            } else {
                                // A target missing from the response loses its cached status, so
                                // the next call finds no entry and fetches it again.
                                statusCache.remove(target);
                            }
                        }
                    } else {
                        // Thrown inside the callable, it reaches the error consumer, which passes
                        // this code on; any other exception is reported as -1.
                        throw new KwaiIMException(deviceListResult.getCode(), "request failed");
                    }
                }
                return result;
            }
        }).subscribeOn(ImSchedulers.WORKER)
                .doOnNext(new Consumer<Map<String, UserStatus>>() {
                    @Override
                    public void accept(Map<String, UserStatus> userStatusMap) throws Exception {
                        // This runs on WORKER before observeOn, so conversation updates finish
                        // before the callback sees the map.
                        if (needNotify && !CollectionUtils.isMapEmpty(userStatusMap)) {
                            // The query uses all requested targets, not only those returned.
                            // Conversations without a new status stay out of the dispatch map but
                            // are still passed to updateInTx.
                            List<KwaiConversation> conversations = DatabaseManager.getInstance(tag).getConversationDao().queryBuilder()
                                    .where(KwaiConversationDao.Properties.Target.in(targets))
                                    .list();
                            Map<Integer, List<KwaiConversation>> conversationMap = new HashMap<>(2);
                            for (KwaiConversation conversation : conversations) {
                                if (conversation == null) {
                                    continue;
                                }
                                // A category's list is created on demand and stored only once a
                                // conversation with a status is added to it.
                                List<KwaiConversation> updatedList = conversationMap.get(conversation.getCategoryId());
                                if (updatedList == null) {
                                    updatedList = new ArrayList<>();
                                }
                                UserStatus userStatus = userStatusMap.get(conversation.getTarget());
                                if (userStatus != null) {
                                    conversation.applyOnlineStatus("online_status", userStatus);
                                    updatedList.add(conversation);
                                    conversationMap.put(conversation.getCategoryId(), updatedList);
                                }
                            }
                            DatabaseManager.getInstance(tag).getConversationDao().updateInTx(conversations);
                            ConversationManager.getInstance(tag).dispatchConversations(conversationMap);
                        }
                    }
                })
                .observeOn(ImSchedulers.main)
                .subscribe(new Consumer<Map<String, UserStatus>>() {
                    @Override
                    public void accept(Map<String, UserStatus> userStatusMap) throws Exception {
                        if (callback != null) {
                            callback.onValue(userStatusMap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onError(throwable instanceof KwaiIMException
                                    ? ((KwaiIMException) throwable).getErrorCode() : -1, throwable.getMessage());
                        }
                    }
                });
    }

    // Maps the server's status kind to the local status value; unknown kinds become 0.
    public final int toOnlineStatus(int kind) {
        if (kind == 1) {
            return 1;
        }
        if (kind == 2) {
            return 2;
        }
        return 0;
    }
}
