/*
 * Keeps one IM manager per instance key. Each holds data and database stores, an LRU cache of up
 * to five chat sessions, and a current session. Message-list changes arrive through
 * messageListener. They are filtered, recorded and handed to the cached session that matches the
 * batch's first target, or else to the current session, and are then posted to the main thread for
 * the UI. Receipt changes update the current session's cached messages and notify listeners the
 * same way. Summary and upload queries block on an observable that first runs an init step.
 * Forwarding makes sure a session exists, then runs an asynchronous pipeline.
 */
package com.kwai.imsdk.internal;

import io.reactivex.Observable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.SignalManager;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.internal.util.MessageUtils;
import com.kwai.imsdk.msg.ChatMessage;

import support.InitConsumer;
import support.Interceptor;
import support.MessageSummaryMapper;
import support.MessagesChangeRunnable;
import support.ResultRunnable;
import chat.MessageCache;
import support.DefaultInterceptor;
import im.message.PayloadCallback;
import support.FilePathUtils;
import support.UploadIdsMapper;
import support.UploadNamesMapper;

import app.im.account.AccountHelper;
import data.DbStore;
import data.DataStore;

import app.message.client.ConversationListener;
import app.message.client.MessageListCallback;

import util.StringUtils;

import app.im.model.SeqRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import im.message.FailureCallback;
import im.message.PayloadCallback;
import im.message.ResultCallback;

import chat.CacheStore;
import app.chat.db.ImConfig;
import app.chat.db.MessageBatchHandler;
import app.chat.db.MessageListAdapter;
import app.chat.db.ProgressListener;
import app.chat.db.ResponseListener;
import app.chat.db.ConnectionListener;

import app.chat.db.GroupItem;

import azeroth.Azeroth;

import im.forward.ForwardReportTask;
import im.forward.ForwardFailureReporter;
import im.forward.BatchSendErrorHandler;
import im.forward.ForwardManager;
import im.forward.ForwardSyncHandler;
import im.forward.ForwardRequestBuilder;
import im.forward.ForwardMessagePreparer;
import im.forward.ForwardMessageValidator;
import im.forward.ForwardResultHandler;

import app.util.KeyUtils;

import app.im.message.SignalClient;
import logging.LogTrace;
import logging.Logger2;

import prefs.PreferenceHelper;

import proto3.ProtoMessages;

import app.model.ReceiptStatus;

import resource.ResourceConfig;
import resource.ResourceStore;

import time.Clock;

import tools.LruCache;
import monitor.MessageReporter;

import upload.UploadUri;

import schedulers.AppSchedulers;

public class KwaiIMManagerInternal {

  /**
   * Static state shared by every instance. globalConfig is read by getGlobalConfig, isFeatureOn,
   * containsTarget and containsType, so all of them see the same configuration.
   */
  public static Context appContext;
  public static ConnectionListener globalSetup;
  public static ImConfig globalConfig;

  public final DataStore dataStore;
  public final DbStore dbStore;
  public final String instanceKey;
  public FilePathUtils resourceManager;
  public CacheStore cacheStore;
  /**
   * getInstance goes through get(key) on this dispatcher, and create builds a new manager for a
   * key; getDefaultInstance passes a null key.
   */
  public static final BizDispatcher<KwaiIMManagerInternal> instanceDispatcher =
      new BizDispatcher<KwaiIMManagerInternal>() {
        @Override
        public KwaiIMManagerInternal create(String key) {
          return new KwaiIMManagerInternal(key);
        }
      };

  public GroupItem sessionConfig;
  /**
   * volatile because activateSession and forwardMessages write it while the listener callbacks
   * read it.
   */
  public volatile ChatMessageManager currentSession;

  public final AtomicInteger counter = new AtomicInteger(0);
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * Sessions are keyed by KeyUtils.joinWithIndex(target, targetType), the same key built in
   * activateSession, getSessionKey and forwardMessages; at most five are held.
   */
  public final LruCache<String, ChatMessageManager> sessionCache = new LruCache<>(5);

  public static final Interceptor defaultInterceptor = new DefaultInterceptor();

  /**
   * Field initializers run before the constructor body, so messageListener is already built when
   * it is assigned below.
   */
  public KwaiIMManagerInternal(String instanceKey) {
    this.instanceKey = instanceKey;
    this.dataStore = DataStore.create(instanceKey);
    this.dbStore = DbStore.create(instanceKey);
    // The messages of this instance's business that the database changes reach the sessions and UI.
    SignalClient.getInstance(instanceKey).messageListener = messageListener;
  }

  public static KwaiIMManagerInternal getDefaultInstance() {
    return getInstance(null);
  }

  public String getUserId() {
    return AccountHelper.getUserId();
  }

  public static KwaiIMManagerInternal getInstance(String instanceKey) {
    return instanceDispatcher.get(instanceKey);
  }

  /**
   * Throws instead of returning null, so callers need the static config to be set before using it.
   */
  public ImConfig getGlobalConfig() {
    ImConfig config = globalConfig;
    if (config == null) {
      throw new IllegalStateException("没有初始化!!!");
    }
    return config;
  }

  /**
   * Runs once per instance: it returns early without an app context or when resourceManager is
   * already set. The preferences file name embeds the default instance's feature flag and the biz
   * key, so a flag of false with biz key x gives false_x_im_resource_config, and turning the
   * feature on switches to a different file.
   */
  public final void initResourceConfig(ImConfig config) {
    if (appContext == null || resourceManager != null)
      return;
    FilePathUtils resourceManager = FilePathUtils.getInstance(instanceKey);
    resourceManager.context = appContext;
    resourceManager.retryEnabled = config != null && config.enableRetry;
    resourceManager.encryptionEnabled = config != null && config.enableEncryption;
    resourceManager.store = new ResourceStore(resourceManager.bizKey);
    SharedPreferences preferences = resourceManager.preferences = PreferenceHelper.getSharedPreferences(resourceManager.context,
        String.format(Locale.US, "%b_%s_im_resource_config", Boolean.valueOf(getDefaultInstance().isFeatureOn()),
            resourceManager.bizKey), 0);
    // Assigned before the saved config is parsed, so a later call returns early even if parsing
    // falls back to defaults.
    this.resourceManager = resourceManager;
    String savedConfig = preferences.getString(resourceManager.getConfigKey(), "");
    if (!savedConfig.isEmpty()) {
      // Malformed saved JSON falls back to the default config, as an empty saved value does.
      try {
        resourceManager.applyConfig(resourceManager.jsonParser.parse(savedConfig, ResourceConfig.class));
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
        resourceManager.loadDefaultConfig();
      }
    } else {
      resourceManager.loadDefaultConfig();
    }
    // Guarded by the manager's monitor so default resources fill the map only when it is still
    // empty.
    synchronized (resourceManager) {
      if (CollectionUtils.isMapEmpty(resourceManager.resources)) {
        resourceManager.resources.putAll(resourceManager.getDefaultResources());
      }
    }
  }

  /**
   * notifyType is chosen before filtering, so it reflects the raw batch. Actions 1 and 3 pass
   * through unchanged. Any other action becomes 3 when every message is a placeholder and 2
   * otherwise. For example, action 2 with two placeholder messages gives 3; an empty batch also
   * gives 3, because all() holds for no elements.
   */
  public final MessageListCallback messageListener = new MessageListCallback() {

    @Override
    public void onMessagesLoaded(int action, List<ChatMessage> messages) {
      final int notifyType;
      if (action == 1 || action == 3) {
        notifyType = action;
      } else {
        final boolean isDelete = (Boolean) Observable.fromIterable(messages)
            .all(new PlaceHolderMsgFilter(this))
            .blockingGet();
        notifyType = isDelete ? 3 : 2;
      }
      messages = MessageUtils.filterMessages(instanceKey, messages);
      MessageUtils.recordMessages(instanceKey, messages);
      /**
       * 负责告知 account manager
       */
      final String sessionKey = getSessionKey(messages);
      final ChatMessageManager chatSession = sessionCache.get(sessionKey);
      if (!StringUtils.isEmpty(sessionKey) && chatSession != null) {
        chatSession.onMessages(action, messages);
      } else if (currentSession != null) {
        currentSession.onMessages(action, messages);
      }
      /**
       * 负责通知 ui 层
       */
      AppSchedulers.MAIN.scheduleDirect(new MessagesChangeRunnable(KwaiIMManagerInternal.this, notifyType, messages));
    }
  };

  /**
   * Both callbacks hop to the main thread. onIdsLoaded hands the ids to every registered session
   * listener's onNames.
   */
  public final ResultCallback signalListener = new ResultCallback() {
    @Override
    public void onResult(ProtoMessages.Request request, ProtoMessages.Response response) {
      AppSchedulers.MAIN.scheduleDirect(new ResultRunnable(KwaiIMManagerInternal.this, request, response));
    }

    @Override
    public void onIdsLoaded(final String[] ids) {
      AppSchedulers.MAIN.scheduleDirect(new Runnable() {
        @Override
        public void run() {
          for (ResponseListener listener : sessionListeners) {
            listener.onNames(ids);
          }
        }
      });
    }
  };

  /**
   * The feature counts as on only when a config exists and its batchSize is non-zero.
   */
  public boolean isFeatureOn() {
    return globalConfig != null && globalConfig.batchSize != 0;
  }


  /**
   * False whenever the config or its excluded set is missing.
   */
  public boolean containsTarget(String target) {
    if (globalConfig != null && globalConfig.excludedUsers != null) {
      return globalConfig.excludedUsers.contains(target);
    }
    return false;
  }

  /**
   * The allowed types are looked up per instance key, so the same type can be allowed for one
   * business and not another.
   */
  public boolean containsType(int type) {
    if (globalConfig != null && globalConfig.typesByChannel != null) {
      Set<Integer> integers = globalConfig.typesByChannel.get(instanceKey);
      return integers != null && integers.contains(type);
    }
    return false;
  }

  /**
   * Reuses a cached session only if its target and type match. It then becomes current with its
   * paging flags reset to not loading, not finished, and more available. Returns false when
   * nothing matches, and the current session is left unchanged.
   */
  public boolean activateSession(int targetType, String target) {
    if (sessionCache != null) {
      final String key = KeyUtils.joinWithIndex(target, targetType);
      final ChatMessageManager account = sessionCache.get(key);
      if (isSameSession(targetType, target, account)) {
        currentSession = account;
        currentSession.loading = false;
        currentSession.finished = false;
        currentSession.hasMore = true;
        return true;
      }
    }
    return false;
  }

  /**
   * Blocks the caller until the init step and the mapper have produced the first result.
   */
  public List<String> queryNames(UploadUri uri) {
    return createInitObservable().map(new UploadNamesMapper(this, uri)).blockingFirst();
  }

  public List<String> queryIds(UploadUri uri) {
    return createInitObservable().map(new UploadIdsMapper(this, uri)).blockingFirst();
  }

  @SuppressLint("CheckResult")
  public String getMessageSummary(ChatMessage message) {
    return createInitObservable()
        .map(new MessageSummaryMapper(this, message))
        .blockingFirst();
  }

  /** The summary of a recalled message: the configured recall text (as for other types). */
  public String getRecallSummary(ChatMessage message) {
    return getMessageSummary(message);
  }

  /**
   * Delete-sync detection skips null entries, so a list holding only such messages or nulls (or an
   * empty list) forces type 3. Filtering to non-inner messages happens before the listeners are
   * called.
   */
  public void notifyMessagesChange(int type, List<ChatMessage> list) {
    final LogTrace trace = new LogTrace("KwaiIMManagerInternal#notifyMessagesChange");
    Logger2.info(trace.getTag() + " msgList: " + CollectionUtils.getCollectionSize(list) + " type: " + type);
    MessageReporter.report("notifyMessagesChange", list);
    List<ChatMessage> filteredMessages = new ArrayList<>();
    if (!CollectionUtils.isCollectionEmpty(list)) {
      for (final ChatMessage chatMessage : list) {
        if (chatMessage != null && !chatMessage.isInnerMsg()) {
          filteredMessages.add(chatMessage);
        }
      }
    }

    boolean isAllDeleteSyncMsg = true;
    for (ChatMessage msg : list) {
      if (msg != null && !msg.isDeleteSyncMsg()) {
        isAllDeleteSyncMsg = false;
        break;
      }
    }
    if (isAllDeleteSyncMsg) {
      type = 3;
    }

    // state 1 receives every message, state 0 only the non-inner ones
    for (MessageBatchHandler messageListener : messageListeners) {
      if (messageListener != null) {
        if (1 == messageListener.getState()) {
          messageListener.onMessages(type, list);
        } else if (messageListener.getState() == 0) {
          messageListener.onMessages(type, filteredMessages);
        }
      }
    }
    Logger2.log(trace.toLogString());
  }

  /**
   * Returns null when no message has a non-empty target.
   */
  private String getSessionKey(List<ChatMessage> messages) {
    String target = null;
    for (ChatMessage chatMessage : messages) {
      if (chatMessage != null && !StringUtils.isEmpty(chatMessage.getTarget())) {
        target = KeyUtils.joinWithIndex(chatMessage.getTarget(), chatMessage.getTargetType());
        break;
      }
    }

    return target;
  }

  /**
   * Null-safe: a missing cached session never matches.
   */
  public final boolean isSameSession(int targetType, String target, ChatMessageManager cache) {
    return cache != null && cache.getTargetType() == targetType && StringUtils.isEqual(cache.getTarget(), target);
  }

  /**
   * Fans out on the calling thread without switching schedulers, unlike the message and signal
   * callbacks.
   */
  public final PayloadCallback binaryListener = new PayloadCallback() {
    @Override
    public void onPayload(byte[] data, int target, String readSeq) {
      for (PayloadCallback listener : dataListeners) {
        listener.onPayload(data, target, readSeq);
      }
    }
  };
  /**
   * Forwards every failure's tag, target type and code to each progress listener, on the calling
   * thread.
   */
  public final FailureCallback conversationListener = new FailureCallback() {
    @Override
    public void onFailure(@NonNull String tag, int targetType, int code) {
      for (ProgressListener listener : infoListeners) {
        listener.onProgress(tag, targetType, code);
      }
    }
  };
  /**
   * Only the first receipt's target is compared with the current session, so the batch is treated
   * as belonging to one conversation. Receipts above the session's max seq are ignored.
   */
  public final ConversationListener receiptListener = new ConversationListener() {
    @Override
    @SuppressLint("CheckResult")
    public void onReceiptStatusChanged(List<ReceiptStatus> receipts) {
      if (currentSession != null && !CollectionUtils.isCollectionEmpty(receipts)
          && StringUtils.isEqual(currentSession.getTarget(), receipts.get(0).getTargetId())
          && currentSession.getTargetType() == receipts.get(0).getTargetType()) {
        final List<ChatMessage> changedMessages = new ArrayList<>();
        Map<Long, ReceiptStatus> receiptMap = new HashMap<>();
        for (ReceiptStatus receipt : receipts) {
          if (receipt.getSeqId() <= currentSession.getMaxSeq()) {
            long seq = receipt.getSeqId();
            MessageCache cache = currentSession.cache;
            MessageCache.SeqRanges rangeHolder = cache.seqRanges;
            long lastMessageSeq = -1L;
            long lastRangeSeq;
            if (rangeHolder.ranges != null && !rangeHolder.ranges.isEmpty()) {
              SeqRange lastRange = rangeHolder.ranges.get(rangeHolder.ranges.size() - 1);
              if (lastRange != null) {
                lastRangeSeq = lastRange.getUpperSeq();
              } else {
                lastRangeSeq = -1L;
              }
            } else {
              lastRangeSeq = -1L;
            }
            if (cache.messages != null && !cache.messages.isEmpty()) {
              lastMessageSeq = cache.messages.get(cache.messages.size() - 1).getSeq();
            }
            // only receipts not below the lower of the two known bounds apply to the cached messages
            if (seq >= (lastRangeSeq > 0L && lastMessageSeq > 0L
                ? Math.min(lastRangeSeq, lastMessageSeq) : Math.max(lastRangeSeq, lastMessageSeq))) {
              receiptMap.put(receipt.getSeqId(), receipt);
            }
          }
        }
        // Messages are matched by seq. Each match gets its receipt status and is sent first to the
        // session as type 2, then to the UI listeners on the main thread.
        if (!receiptMap.isEmpty()) {
          for (ChatMessage message : currentSession.getMessages()) {
            if (receiptMap.containsKey(message.getSeq())) {
              message.setReceiptStatus(receiptMap.get(message.getSeq()));
              changedMessages.add(message);
            }
          }
          if (!changedMessages.isEmpty()) {
            if (currentSession != null) {
              currentSession.onMessages(2, changedMessages);
            }
            AppSchedulers.MAIN.scheduleDirect(new Runnable() {
              @Override
              public void run() {
                notifyMessagesChange(2, changedMessages);
              }
            });
          }
        }
      }
    }

    @Override
    public void onReadReceipt(String targetId, int targetType, long targetReadSeq) {
      Logger2.log(new LogTrace("KwaiIMManagerInternal#onReadReceipt")
          .withMessage("targetId: " + targetId + ", targetType: " + targetType + ", targetReadSeq: " + targetReadSeq));
    }
  };

  /**
   * Plain lists iterated by the fan-out callbacks: batch handlers by notifyMessagesChange,
   * response listeners by onIdsLoaded, progress listeners by conversationListener, and payload
   * callbacks by binaryListener.
   */
  public final List<MessageBatchHandler> messageListeners = new ArrayList<>();
  public final List<ResponseListener> sessionListeners = new ArrayList<>();
  public final List<ProgressListener> infoListeners = new ArrayList<>();
  public final List<PayloadCallback> dataListeners = new ArrayList<>();

  /**
   * Emits this instance once, after InitConsumer has run on it; every query mapper chains from
   * here.
   */
  public final Observable<KwaiIMManagerInternal> createInitObservable() {
    return Observable.just(this).doOnNext(new InitConsumer(this));
  }

  /**
   * Returns an empty string instead of passing through an empty account id.
   */
  public String getAccountId() {
    return StringUtils.isEmpty(AccountHelper.getCurrentAccountId()) ? "": AccountHelper.getCurrentAccountId();
  }
  public String getProductName2() {
    return Azeroth.get().getProductName();
  }

  /**
   * Ensures the conversation has a current session: it reuses a matching or cached one, or else
   * creates one and stores it under the cache lock, dropping any stale entry for the key. The
   * pipeline validates the messages lazily on subscribe, prepares and builds the requests, and
   * fails after 10 seconds without an item. It reports sync, failure and completion (with the
   * start time), runs on the async scheduler, and delivers the results on the main thread.
   */
  public void forwardMessages(@NonNull List<ChatMessage> originMessageList, @NonNull KwaiConversation conversation,
      boolean needEnqueue, MessageListAdapter callback) {
    int targetType = conversation.getTargetType();
    String target = conversation.getTarget();

    if (!isSameSession(targetType, target, currentSession)) {
      if (!activateSession(targetType, target)) {
        currentSession = new ChatMessageManager(getAccountId(), instanceKey, targetType, target);
        LruCache<String, ChatMessageManager> cache = sessionCache;
        String key = KeyUtils.joinWithIndex(target, targetType);
        ChatMessageManager session = currentSession;
        synchronized (cache) {
          cache.staleEntries.remove(key);
          cache.entries.put(key, session);
        }
      }
    }
    ForwardManager forwardManager = ForwardManager.DISPATCHER.get(instanceKey);
    // Captured locally so a later change to currentSession does not affect this forward.
    ChatMessageManager session = currentSession;
    long startTime = Clock.now();
    LogTrace trace = new LogTrace("ForwardDisposer#oneByOneForwardMessages");
    Logger2.log(trace.getTag() + " conversation: " + conversation + " originMessageList: "
        + CollectionUtils.getCollectionSize(originMessageList));
    // Filled by the preparer and handed to the error handler, so a failure can report the messages
    // already prepared.
    List<ChatMessage> forwardedMessages = new ArrayList<>();
    Observable.defer(new ForwardMessageValidator(forwardManager, originMessageList, 0))
        .flatMap(new ForwardMessagePreparer(forwardManager, callback, conversation, needEnqueue, true, session, forwardedMessages))
        .flatMap(new ForwardRequestBuilder(forwardManager, conversation, callback, needEnqueue))
        .timeout(10000L, TimeUnit.MILLISECONDS)
        .doOnNext(new ForwardSyncHandler(forwardManager, conversation, trace))
        .doOnError(new ForwardFailureReporter(forwardManager, needEnqueue, true, conversation))
        .doOnComplete(new ForwardReportTask(forwardManager, needEnqueue, true, conversation, startTime))
        .subscribeOn(AppSchedulers.ASYNC).observeOn(AppSchedulers.MAIN)
        .subscribe(new ForwardResultHandler(forwardManager, callback, trace),
            new BatchSendErrorHandler(forwardManager, trace, forwardedMessages, callback));
  }
}
