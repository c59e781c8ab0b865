/*
 * Routes EventBus payloads for one sub-biz to the listeners and stores behind it. Instances come
 * from the static dispatcher, one per sub-biz name, and each starts its own handler thread. Nearly
 * every onEvent handler first calls shouldDispatch, so a payload tagged for another sub-biz is
 * ignored. Handlers then pass the payload to single-slot listener fields or to listener lists, or
 * update the conversation cache, the database and aggregate sessions. Foreground and background
 * changes, and EventBus register and unregister requests, go through SignalHandler on the client's
 * own thread.
 */
package app.im.message;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.group.GroupListCallbackConsumer;
import app.group.GroupMemberListMapper;
import app.group.GroupSyncErrorConsumer;
import app.group.GroupManager;
import app.group.GroupObservables;
import app.group.GroupStateQueryTask;
import app.group.GroupUpdateTask;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.callback.KwaiIMException;
import com.kwai.imsdk.internal.util.CollectionUtils;

import io.reactivex.functions.Predicate;

import app.message.biz.KwaiConversationBiz;
import app.message.biz.MessageBiz;

import app.message.client.CompletionCallback;
import app.message.client.ConversationListener;
import app.message.client.MessageListCallback;
import app.message.client.SeqCallback;

import util.StringUtils;
import util.ThreadUtils;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import im.message.BatchCallback;
import im.message.ConversationCallback;
import im.message.FailureCallback;
import im.message.PayloadCallback;
import im.message.ResultCallback;

import im.report.ImStatsReporter;

import app.db.DatabaseManager;

import lifecycle.ForegroundObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.payload3.BasePayload;
import app.payload3.ByteDataPayload;
import app.payload3.StatusPayload;
import app.payload3.IdTimestamp;
import app.payload3.ImsdkListPayload;
import app.payload3.IntPayload;
import app.payload3.ItemListPayload;
import app.payload3.KeyedListStore;
import app.payload3.MapFlagPayload;
import app.payload3.ModelListPayload;
import app.payload3.PairPayload;
import app.payload3.QueryListPayload;
import app.payload3.StringListPayload;
import app.payload3.TimedStringPayload;

import app.chat.db.ImTarget;
import app.chat.db.StateListener;
import app.chat.db.ValueCallback2;

import app.conversation.ConversationCache;
import com.kwai.imsdk.internal.ConversationManager;

import app.im.model.ConversationRef;
import app.im.model.MsgSeqInfo;

import app.device.session.OnlineStatusManager;

import proto3.MessagePb;
import proto3.ProtoMessages;

import signalproto.SignalErrors;

import app.im.util.ImSchedulers;

import io.reactivex.Observable;

import logging.Logger2;
import logging.LogTrace;

import time.Clock;

import tracing.ConversationTracer;

public class SignalClient {
    /**
     * Single-slot listeners set from outside. Handlers such as onEvent(PairPayload) copy the field
     * into a local before the null check, so a concurrent reset to null between the check and the
     * call cannot throw.
     */
    public SeqCallback pushListener;
    public CompletionCallback conversationListener;
    public MessageListCallback messageListener;
    public ResultCallback dataListener;
    public PayloadCallback errorListener;
    public FailureCallback requestSender;
    public Handler handler;
    public final String biz;
    /**
     * Gets receipt-status and read-receipt callbacks. It is built in the constructor with initial
     * capacity 4.
     */
    public final Set<ConversationListener> statusListeners;
    /**
     * Copy-on-write lists, so a listener can be added or removed while a handler is iterating: the
     * loop sees a snapshot.
     */
    public List<BatchCallback> changeListeners = new CopyOnWriteArrayList<>();
    public List<ConversationCallback> bizListeners = new CopyOnWriteArrayList<>();
    /**
     * Used by the database-change handler to test whether any upserted conversation in a category
     * matches.
     */
    public static final Predicate<KwaiConversation> messageFilter = UnreadCountFilter.INSTANCE;
    /**
     * create binds a new client to the given sub-biz name. getDefault (with null) and getInstance
     * (with a name) both get clients through this dispatcher.
     */
    public static BizDispatcher<SignalClient> dispatcher = new BizDispatcher<SignalClient>() {
        @Override
        public SignalClient create(String subBiz) {
            return new SignalClient(subBiz);
        }
    };
    public synchronized Map<String, StateListener> getCallbacks() {
        return callbacks;
    }
    public final Map<String, StateListener> callbacks = new ConcurrentHashMap<>();
    /**
     * Used as a set: only the keys are read, when foreground changes are fanned out.
     */
    public final Map<ForegroundObserver, Object> observers = new ConcurrentHashMap<>(4);
    /**
     * Relays app foreground changes to each registered observer. It does not call them inline: it
     * posts what 0 (foreground) or 1 (background) with the flag to this client's handler thread.
     */
    public final ForegroundObserver foregroundObserver = new ForegroundObserver() {
        @Override
        public void onForeground(boolean isForeground) {
            for (ForegroundObserver observer : observers.keySet()) {
                postObserverMessage(isForeground, observer, 0);
            }
        }

        @Override
        public void onBackground(boolean isForeground) {
            for (ForegroundObserver observer : observers.keySet()) {
                postObserverMessage(isForeground, observer, 1);
            }
        }
    };

    public static SignalClient getDefault() {
        return dispatcher.get(null);
    }

    /**
     * Compares this sub-biz's signal connection status with the SDK's connected constant.
     */
    public boolean isConnected() {
        return KwaiSignalClient.getInstance(this.biz).getConnectionStatus() == KwaiSignalClient.CONNECTION_CONNECTED;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PairPayload dataEvent) {
        if (!this.shouldDispatch(dataEvent)) {
            return;
        }

        ResultCallback dataListener = this.dataListener;
        if (dataListener != null) {
            dataListener.onResult(dataEvent.first, dataEvent.second);
        }
    }

    /**
     * Each client gets its own looper thread, with priority 10, the value of Android's
     * Process.THREAD_PRIORITY_BACKGROUND. SignalHandler runs the observer callbacks and the
     * EventBus register and unregister calls on it.
     */
    public SignalClient(String bizzz) {
        this.biz = bizzz;
        this.statusListeners = new HashSet<>(4);
        HandlerThread handlerThread = new HandlerThread(SignalClient.class.getSimpleName(), 10);
        handlerThread.start();
        this.handler = new SignalHandler(this, handlerThread.getLooper());
    }

    // Delayed failure notifications, keyed by buildMessageKey
    public static Map<String, Runnable> pendingRunnables = new ConcurrentHashMap<>();

    /**
     * Two names that both count as main biz match even if the strings differ. Otherwise the event
     * text must equal this client's biz exactly. For example, event "foo" reaches the client for
     * "foo" but not the one for "bar".
     */
    public final boolean shouldDispatch(BasePayload event) {
        if (BizDispatcher.isMainBiz(event.getText()) && BizDispatcher.isMainBiz(this.biz)) {
            return true;
        }
        return StringUtils.isEqual(event.getText(), this.biz);
    }

    /**
     * Only events whose defaultValue is 1 reach the change listeners. Because the test is inside
     * the loop, any other value reaches none of them.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(IntPayload event) {
        if (!this.shouldDispatch(event)) {
            return;
        }

        List<BatchCallback> callbacks = this.changeListeners;
        if (callbacks != null) {
            for (BatchCallback callback : callbacks) {
                if (event.defaultValue != 1) {
                    continue;
                }
                callback.onProgress(event.value);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(StatusPayload event) {
        LogTrace logTrace = new LogTrace("KwaiSignalClient#onEvent");
        if (!this.shouldDispatch(event)) {
            return;
        }

        Logger2.info(logTrace.format("eventType: " + event.getStatus() + ", list: " + CollectionUtils.getCollectionSize(event.getMessages())));
        MessageListCallback messageListener = this.messageListener;
        if (messageListener != null) {
            messageListener.onMessagesLoaded(event.getStatus(), event.getMessages());
        }
    }

    /**
     * Does nothing unless there is at least one change listener and at least one item. In that
     * case the aggregate sessions are not refreshed and conversationListener is not called either.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ItemListPayload event) {
        if (!this.shouldDispatch(event)) {
            return;
        }

        if (this.changeListeners != null && this.changeListeners.size() > 0 && event.items != null && event.items.size() > 0) {
            Map<Integer, List<KwaiConversation>> typeToConversation = new HashMap<>();
            Map<Integer, List<KwaiConversation>> categoryToConversation = new HashMap<>();

            // Builds two groupings of the same conversations. For example, A (type 4, category 0)
            // and B (type 4, category 1) give types {4:[A,B]} and categories {0:[A],1:[B]}.
            for (ConversationRef conversationRef : event.items) {
                List<KwaiConversation> conversationList = typeToConversation.get(conversationRef.conversationType);
                if (conversationList == null) {
                    conversationList = new ArrayList<>();
                }

                conversationList.add(conversationRef.conversation);
                // The put is needed when the list was just created. Putting back an existing list
                // changes nothing.
                typeToConversation.put(conversationRef.conversationType, conversationList);
                conversationList = categoryToConversation.get(conversationRef.conversation.getCategoryId());
                if (conversationList == null) {
                    conversationList = new ArrayList<>();
                }

                conversationList.add(conversationRef.conversation);
                categoryToConversation.put(conversationRef.conversation.getCategoryId(), conversationList);
            }

            // Each listener gets one onBatchLoaded with code 3 per type and one with code 2 per
            // category. In the example above that is one code-3 call and two code-2 calls.
            for (BatchCallback callback : this.changeListeners) {
                for (Integer type : typeToConversation.keySet()) {
                    List<KwaiConversation> conversationList = typeToConversation.get(type);
                    callback.onBatchLoaded(3, type, conversationList);
                }

                for (Integer category : categoryToConversation.keySet()) {
                    List<KwaiConversation> conversationList = categoryToConversation.get(category);
                    callback.onBatchLoaded(2, category, conversationList);
                }
            }

            // Aggregate sessions are refreshed for the conversation types seen, and then the
            // completion listener fires once.
            ConversationManager.getInstance(this.biz).updateAggregateSessions(typeToConversation.keySet());
            CompletionCallback conversationListener = this.conversationListener;
            if (conversationListener != null) {
                conversationListener.onComplete();
            }
        }
    }

    @SuppressLint({"CheckResult"})
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(StringListPayload event) {
        if (!this.shouldDispatch(event)) {
            return;
        }

        if (this.bizListeners != null && !CollectionUtils.isCollectionEmpty(event.getStrings())) {
            // Types 1, 3 and 4 fetch group info for every id, and MessageListConsumer handles the
            // result. Type 2 syncs the member list of one group. Any other type is ignored.
            if (event.getType() == 1 || event.getType() == 3 || event.getType() == 4) {
                GroupObservables.getInstance(this.biz).getGroupInfoById(event.getStrings()).subscribe(new MessageListConsumer(this),
                        throwable -> Logger2.error("KwaiSignalClient", "getGroupInfoById failed: " + throwable));
            } else if (event.getType() == 2) {
                // Only the first id is synced for type 2.
                String groupId = event.getStrings().get(0);
                long start = Clock.now();
                GroupManager groupManager = GroupManager.getInstance(this.biz);
                // On success it reports the sync with the start time and passes the member list to
                // each non-null biz listener. A null list is still reported as a success but is
                // not passed on.
                ValueCallback2 valueCallback = new ValueCallback2() {
                    @Override
                    public void onValue(Object result) {
                        List userList = (List) result;
                        ImStatsReporter.getInstance(SignalClient.this.biz).reportGroupSync(groupId, true, start);
                        for (ConversationCallback listener : SignalClient.this.bizListeners) {
                            if (userList != null && listener != null) {
                                listener.onSessionMessages(groupId, userList);
                            }
                        }
                    }

                    @Override
                    public void onError(int type, String msg) {
                        ImStatsReporter.getInstance(SignalClient.this.biz).reportGroupSyncError(groupId, true, new KwaiIMException(type, msg));
                        Logger2.error("KwaiSignalClient", type + "," + msg);
                    }
                };
                long queryStart = Clock.now();
                GroupObservables groupObservables = GroupObservables.getInstance(groupManager.mTarget);
                // Queries the group state on the background scheduler with a 10 000 ms timeout,
                // then maps it to the member list and delivers on the callback scheduler. On
                // completion an update is recorded using queryStart. On error
                // GroupSyncErrorConsumer runs first, and then the fallback consumer built around
                // valueCallback.
                Observable.fromCallable(new GroupStateQueryTask(groupManager, groupId)).timeout(10000L, TimeUnit.MILLISECONDS)
                        .flatMap(new GroupMemberListMapper(groupObservables, groupId)).subscribeOn(ImSchedulers.background).observeOn(ImSchedulers.callback)
                        .doOnComplete(new GroupUpdateTask(groupManager, groupId, queryStart)).doOnError(new GroupSyncErrorConsumer(groupManager, groupId))
                        .subscribe(new GroupListCallbackConsumer(valueCallback), groupManager.buildFallbackErrorConsumer(valueCallback));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ByteDataPayload event) {

        if (!this.shouldDispatch(event)) {
            return;
        }
        // A payload without a stamp is dropped before any callback.
        MessagePb.Stamp stamp = event.stamp;
        if (stamp == null) {
            return;
        }
        // The online status is refreshed only for stamp status 0, and only when a message is
        // present to give the timestamp key.
        if (event.message != null && stamp.status == 0) {
            OnlineStatusManager.getInstance(this.biz).refreshConversationStatus(String.valueOf(event.message.timestamp), event.stamp.status);
        }

        // Sequence values up to 1000 carry a serialized ErrorInfo and go through the failure logic
        // below. Larger values hand the raw bytes to errorListener.
        if (event.sequence <= 1000) {
            try {
                SignalErrors.ErrorInfo msgError = MessageNano.mergeFrom(new SignalErrors.ErrorInfo(), event.bytes);
                if (this.requestSender != null && event.message != null) {
                    // The key also reads event.message, so an error with no message is skipped
                    // here.
                    String tag = this.buildMessageKey(event.stamp, event.message, msgError.code);
                    // An immediate failure of kind 1 is sent only for sequence 1 when no delayed
                    // task exists for this key. For example, the first sequence-1 error sends the
                    // failure and schedules a task. A repeat with the same key while that task is
                    // pending only reschedules it.
                    if ((CollectionUtils.isMapEmpty(pendingRunnables) || !pendingRunnables.containsKey(tag)) && event.sequence == 1) {
                        this.requestSender.onFailure(String.valueOf(event.message.timestamp), msgError.code, 1);
                    }
                    // pendingRunnables is static, so this cancels the pending tasks of every
                    // client, not only this one. The values are copied first so that clearing the
                    // map does not disturb the loop.
                    List<Runnable> runnables = new ArrayList<>(pendingRunnables.values());
                    for (Runnable runnable : runnables) {
                        if (runnable != null) {
                            ThreadUtils.mainHandler.removeCallbacks(runnable);
                        }
                    }

                    pendingRunnables.clear();
                    if (event.sequence == 1) {
                        Runnable runnable = new CleanupRunnable(this, event, msgError, tag);
                        pendingRunnables.put(tag, runnable);
                        // The 1000L makes the multiplication long. For example, delaySeconds 3
                        // schedules the task after 3000 ms.
                        ThreadUtils.postDelayed(runnable, tag, msgError.delaySeconds * 1000L);
                    } else if (event.sequence == 2) {
                        this.requestSender.onFailure(String.valueOf(event.message.timestamp), msgError.code, 2);
                    }
                }
            } catch (InvalidProtocolBufferNanoException e) {
                // If the bytes fail to parse, the error is only logged: no failure callback fires
                // and pending tasks stay scheduled.
                Logger2.printThrowable(e);
            }
        } else {
            PayloadCallback errorListener = this.errorListener;
            if (errorListener != null && event.message != null) {
                errorListener.onPayload(event.bytes, event.sequence, String.valueOf(event.message.timestamp));
            }
        }
    }

    public final String buildMessageKey(MessagePb.Stamp stamp, ProtoMessages.Int32Int64Message seqInfo, int code) {
        // Locale.US keeps the digits ASCII whatever the device locale. For example, id "a", status
        // 0, type 1, timestamp 42 and code 7 give "a_0_1_42_7".
        return String.format(Locale.US, "%s_%d_%d_%d_%d", new Object[]{stamp.id, stamp.status, seqInfo.type, seqInfo.timestamp, code});
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(KeyedListStore dataEvent) {
        LogTrace logTrace = new LogTrace("KwaiSignalClient#DatabaseChangedEvent");
        // Runs only when the change is to the conversation table of this biz's database and the
        // event tag equals this biz.
        if (dataEvent.secondKey.equals(DatabaseManager.getInstance(this.biz).getDatabaseName()) && dataEvent.firstKey.equals(DatabaseManager.getInstance(this.biz).getConversationDao().getTablename()) && StringUtils.isEqual(this.biz, dataEvent.tag)) {
            Map<Integer, List<KwaiConversation>> deleteMap = new HashMap<>();
            Map<Integer, List<KwaiConversation>> upsertMap = new HashMap<>();
            List<KwaiConversation> upsertList = null;
            List<KwaiConversation> categoryList;
            // Inserted and updated rows both go into upsertMap, grouped by category. Deleted rows
            // go into deleteMap.
            if (dataEvent.getFirstS() != null) {
                Logger2.info(logTrace.format("to insert list: " + CollectionUtils.getCollectionSize(dataEvent.getFirstS())));
                for (KwaiConversation impendingConversation : (List<KwaiConversation>) dataEvent.getFirstS()) {
                    categoryList = upsertMap.get(impendingConversation.getCategoryId());
                    if (categoryList == null) {
                        categoryList = new ArrayList<>();
                    }
                    categoryList.add(impendingConversation);
                    upsertMap.put(impendingConversation.getCategoryId(), categoryList);
                }
            }

            if (dataEvent.getSecondS() != null) {
                Logger2.info(logTrace.format("to update list: " + CollectionUtils.getCollectionSize(dataEvent.getSecondS())));
                for (KwaiConversation impendingConversation : (List<KwaiConversation>) dataEvent.getSecondS()) {
                    categoryList = upsertMap.get(impendingConversation.getCategoryId());
                    if (categoryList == null) {
                        categoryList = new ArrayList<>();
                    }
                    categoryList.add(impendingConversation);
                    upsertMap.put(impendingConversation.getCategoryId(), categoryList);
                }
            }

            if (dataEvent.getThirdS() != null) {
                Logger2.info(logTrace.format("to delete list: " + dataEvent.getThirdS()));
                for (KwaiConversation impendingConversation : (List<KwaiConversation>) dataEvent.getThirdS()) {
                    categoryList = deleteMap.get(impendingConversation.getCategoryId());
                    if (categoryList == null) {
                        categoryList = new ArrayList<>();
                    }
                    categoryList.add(impendingConversation);
                    deleteMap.put(impendingConversation.getCategoryId(), categoryList);
                }
            }

            // The target list is turned into fresh conversation objects that carry only the
            // target, target type and sub-type.
            if (dataEvent.getListT() != null) {
                upsertList = new ArrayList<>();
                for (ImTarget imTarget : (List<ImTarget>) dataEvent.getListT()) {
                    upsertList.add(new KwaiConversation(imTarget.getTarget(), imTarget.getTargetType(), imTarget.getSubType()));
                }
            }

            // Per listener the calls run in this order: deletions per category with code 3, then
            // the target list once with code 3, then upserts per category with code 2.
            for (BatchCallback callback : this.changeListeners) {
                for (Integer i : deleteMap.keySet()) {
                    categoryList = deleteMap.get(i);
                    if (!CollectionUtils.isCollectionEmpty(categoryList) && BizDispatcher.isMainBiz(categoryList.get(0).getSubBiz())) {
                        ConversationTracer.trace(this.biz, categoryList.get(0), "after notifyChange CHANGE_TYPE_DELETE");
                    }

                    callback.onBatchLoaded(3, i, categoryList);
                }

                if (upsertList != null) {
                    // The category is taken from the first conversation. An empty list uses -1.
                    int category = upsertList.size() > 0 ? upsertList.get(0).getCategoryId() : -1;
                    if (!CollectionUtils.isCollectionEmpty(upsertList) && BizDispatcher.isMainBiz(upsertList.get(0).getSubBiz())) {
                        ConversationTracer.trace(this.biz, upsertList.get(0), "after notifyChange CHANGE_TYPE_DELETE");
                    }

                    callback.onBatchLoaded(3, category, upsertList);
                }

                for (Integer typex : upsertMap.keySet()) {
                    categoryList = upsertMap.get(typex);
                    if (!CollectionUtils.isCollectionEmpty(categoryList) && BizDispatcher.isMainBiz(categoryList.get(0).getSubBiz())) {
                        ConversationTracer.trace(this.biz, categoryList.get(0), "after notifyChange CHANGE_TYPE_ADD");
                    }

                    callback.onBatchLoaded(2, typex, categoryList);
                }
            }

            Set<Integer> udpateCategory = new HashSet<>(deleteMap.keySet());
            for (Integer typex : upsertMap.keySet()) {
                // blockingGet evaluates the filter synchronously on the posting thread.
                if ((Boolean) Observable.fromIterable((Iterable) upsertMap.get(typex)).any(messageFilter).blockingGet()) {
                    udpateCategory.add(typex);
                }
            }

            udpateCategory.addAll(upsertMap.keySet());
            if (!CollectionUtils.isCollectionEmpty(upsertList)) {
                for (KwaiConversation conversationDataEvent : upsertList) {
                    // Target-list entries with category 0 add nothing to the refresh set.
                    if (conversationDataEvent != null && conversationDataEvent.getCategoryId() != 0) {
                        udpateCategory.add(conversationDataEvent.getCategoryId());
                    }
                }
            }

            Logger2.info(logTrace.format(logTrace.format("udpateCategory: " + udpateCategory)));
            udpateCategory.addAll(upsertMap.keySet());
            // The refresh set holds every deleted category, every upserted category and the
            // non-zero categories from the target list.
            ConversationManager.getInstance(this.biz).updateAggregateSessions(udpateCategory);
        }
    }

    /** The sessions of a session sync are stored as this biz's conversations. */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MapFlagPayload event) {
        // A payload with a null map is skipped, and the flag value is passed through unchanged.
        if (this.shouldDispatch(event) && event.map != null) {
            KwaiConversationBiz.getInstance(this.biz).applyConversationInfos(event.map, event.value);
        }
    }

    /**
     * BACKGROUND mode: EventBus delivers on a background thread when the payload is posted from
     * the main thread, and on the posting thread otherwise.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ModelListPayload conversationList) {
        if (!this.shouldDispatch(conversationList)) {
            return;
        }

        if (conversationList.receipts != null) {
            for (ConversationListener listener : this.statusListeners) {
                listener.onReceiptStatusChanged(conversationList.receipts);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ImsdkListPayload event) {
        if (this.shouldDispatch(event)) {
            for (KwaiConversation conversation : event.conversations) {
                MsgSeqInfo msgSeqInfo = ConversationCache.getInstance(this.biz).getCachedItem(conversation.getTarget(), conversation.getTargetType());
                if (msgSeqInfo == null) {
                    Logger2.warn("KwaiSignalClient", "OnConversationReadEvent msgSeqInfo==NULL: " + conversation.getTarget() + " " + conversation.getTargetType());
                }

                // Only conversations with unread messages are touched. For example, readSeq 5 and
                // maxSeq 9 move the cached readSeq to 9 and mark stored rows with seq up to 9.
                // When readSeq is already 9, nothing happens.
                if (msgSeqInfo != null && msgSeqInfo.getReadSeq() < msgSeqInfo.getMaxSeq()) {
                    msgSeqInfo.setReadSeq(msgSeqInfo.getMaxSeq());
                    // The cache is updated before the database. If the database update throws, it
                    // is only logged and the cache keeps the new readSeq.
                    ConversationCache.getInstance(this.biz).updateConversation(msgSeqInfo);
                    MessageBiz messageBiz = MessageBiz.getInstance(this.biz);
                    String target = conversation.getTarget();
                    int targetType = conversation.getTargetType();
                    long readSeq = msgSeqInfo.getReadSeq();
                    // Mark every stored message up to the read sequence as read
                    try {
                        HashMap<String, String> values = new HashMap<>();
                        values.put("readStatus", String.valueOf(0));
                        DatabaseManager.getInstance(messageBiz.subBiz)
                                .update("kwai_message", values, "targetType=? AND target=? AND seq<=?",
                                new String[]{String.valueOf(targetType), target, String.valueOf(readSeq)});
                    } catch (Exception e) {
                        Logger2.logThrowable("KwaiMsgBiz", e);
                    }
                }
            }
        }
    }

    public static SignalClient getInstance(String biz) {
        return dispatcher.get(biz);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(IdTimestamp event) {
        // There is no sub-biz check here, so every registered client forwards the timestamp to its
        // own push listener.
        SeqCallback pushListener = this.pushListener;
        if (pushListener != null) {
            pushListener.onSeqChanged(event.timestamp);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(TimedStringPayload event) {
        if (!this.shouldDispatch(event)) {
            return;
        }

        // Listeners are called in iteration order on the posting thread.
        for (ConversationListener listener : this.statusListeners) {
            listener.onReadReceipt(event.value, event.count, event.timestamp);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    @SuppressLint({"CheckResult"})
    public void onEvent(QueryListPayload event) {
        if (!this.shouldDispatch(event)) {
            return;
        }

        final List lastParentMessages = event.groups;
        if (!CollectionUtils.isCollectionEmpty(lastParentMessages)) {
            for (ConversationCallback callback : this.bizListeners) {
                if (callback != null) {
                    // Each callback is posted to the main thread separately, and all of them
                    // receive the same list object.
                    ThreadUtils.runOnMainThread(() -> callback.onMessagesLoaded(lastParentMessages));
                }
            }
        }
    }

    /**
     * obtainMessage takes a pooled Message. what picks onForeground (0) or onBackground (1) in
     * SignalHandler, and arg1 carries the boolean as 1 or 0.
     */
    public void postObserverMessage(boolean isForeground, ForegroundObserver observer, int what) {
        Message message = this.handler.obtainMessage();
        message.what = what;
        message.obj = observer;
        message.arg1 = isForeground ? 1 : 0;
        this.handler.sendMessage(message);
    }
}
