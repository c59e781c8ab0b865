/*
 * Keeps per-category conversation lists for one business instance and tells listeners when they
 * change. Batches arrive through onBatchLoaded, which creates a category's
 * ConversationResourceManager on first use and loads its persisted entries.
 * applyConversationChange then adds or removes entries by target key and rebuilds the sorted list.
 * Changes are posted to a main-looper Handler, so notifyConversationChange runs on the main
 * thread: it posts an EventBus event, starts folder updates on the IM scheduler and calls each
 * conversation listener. Category ids pass through normalizeCategory, which folds unknown positive
 * ids into 0.
 */
package com.kwai.imsdk.internal;

import monitor.ConversationPersister;
import monitor.MessageReporter;

import io.reactivex.Observable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.chat.db.GroupMessageCallback;
import app.chat.db.GroupSyncListener;
import app.im.model.ConversationInfo;
import app.message.client.MessageSdkClient;
import com.kwai.imsdk.SubBizAggregateTrigger;
import proto.config.ServerConfig;
import java.util.concurrent.CopyOnWriteArraySet;
import app.chat.db.MessageListCallback;

import app.util.KeyUtils;

import com.kwai.chat.sdk.signal.BizDispatcher;
import java.util.function.Supplier;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.internal.util.ValueWrapper;

import chat.ConversationChangedTask;
import filter.ConversationFilter;
import chat.FolderErrorConsumer;
import chat.FolderNotifyTask;
import chat.FolderResultConsumer;

import folder.ConversationFolderManager;
import folder.ErrorTraceConsumer;
import folder.FolderCollector;
import folder.FolderUpdateMapper;

import app.message.biz.KwaiConversationBiz;

import executor.TaskExecutor;

import org.greenrobot.eventbus.EventBus;

import im.conversation.ConversationComparator;
import im.conversation.ConversationResourceManager;

import im.message.BatchCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import logging.LogTrace;
import logging.Logger2;

import app.im.util.ImSchedulers;
import app.im.message.SignalClient;

public class ConversationManager implements BatchCallback {

  /**
   * Only message type 3 is handled. applyConversationChange posts it with the change type in arg1,
   * the raw category in arg2 and the conversation list in obj.
   */
  public final Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(android.os.Message msg) {
      super.handleMessage(msg);
      if (msg.what == 3) {
        notifyConversationChange(msg.arg1, msg.arg2, (List<KwaiConversation>) msg.obj);
      }
    }
  };

  public final List<GroupMessageCallback> conversationListeners = Collections.synchronizedList(new ArrayList<>());

  public static ConversationFilter sharedSource;

  /**
   * Passed to each new source; the default supplier returns whatever sharedSource holds at the
   * moment get is called.
   */
  public static Supplier<ConversationFilter> sourceSupplier = ConversationSourceSupplier.INSTANCE;

  public static ConversationManager getInstance(String instanceKey) {
    return dispatcher.get(instanceKey);
  }

  public final String instanceId;

  public ConversationManager(String instanceId) {
    this.instanceId = instanceId;
    // The conversation changes of this instance's business that the database posts reach the lists.
    SignalClient.getInstance(instanceId).changeListeners.add(this);
  }

  /**
   * create builds a new manager for an instance id when the dispatcher asks for one; getInstance
   * goes through this dispatcher.
   */
  public static final BizDispatcher<ConversationManager> dispatcher = new BizDispatcher<ConversationManager>() {
    @Override
    public ConversationManager create(String instanceId) {
      return new ConversationManager(instanceId);
    }
  };

  @Override
  public void onProgress(int step) {
    // Step -1 clears every category source and notifies with -1. Any other step clears only the
    // source keyed by that step and notifies with that source's maxSize; an unknown step does
    // nothing.
    if (step == -1) {
      for (ConversationResourceManager source : sources.values()) {
        source.clear();
      }
      notifySourceChanged(-1);
    }
    else {
      ConversationResourceManager source = sources.get(step);
      if (source != null) {
        source.clear();
        notifySourceChanged(source.maxSize);
      }
    }
  }

  public final void notifySourceChanged(int category) {
    if (conversationListeners == null) {
      return;
    }
    int categoryId = normalizeCategory(category);
    // Iterating a synchronized list needs its monitor held by hand. An IndexOutOfBoundsException
    // from one slot is logged and the loop continues.
    synchronized (conversationListeners) {
      for (int i = 0; i < conversationListeners.size(); i++) {
        try {
          GroupMessageCallback callback = conversationListeners.get(i);
          if (callback != null) {
            callback.onFinish(categoryId);
          }
        }
        catch (IndexOutOfBoundsException e) {
          Logger2.error(e);
        }
      }
    }
  }

  public final List<MessageListCallback> folderListeners = Collections.synchronizedList(new ArrayList<>());
  /**
   * Category id to its source, filled by initSource; the reference is volatile and the map
   * concurrent.
   */
  public volatile ConcurrentHashMap<Integer, ConversationResourceManager> sources = new ConcurrentHashMap<>();
  public Set<Integer> categoryIds = new HashSet<>();

  public void dispatchConversations(Map<Integer, List<KwaiConversation>> newConversations) {
    for (Integer category : newConversations.keySet()) {
      List<KwaiConversation> conversationChanges = newConversations.get(category);
      if (CollectionUtils.isCollectionEmpty(conversationChanges)) {
        continue;
      }
      try {
        // A category without a source makes this call throw. The error is logged, and the batch is
        // still persisted and passed to the folder listeners.
        sources.get(category == -1 ? 0 : category) // 分类id -1 与 0 均指默认分类
            .addConversations(conversationChanges);
      }
      catch (Exception e) {
        Logger2.error(e);
      }

      persistConversations(conversationChanges);
      int categoryId = normalizeCategory(category);

      synchronized (folderListeners) {
        for (int i = 0; i < folderListeners.size(); i++) {
          try {
            MessageListCallback callback = folderListeners.get(i);

            // Each folder listener is notified through a task on TaskExecutor, so the callbacks
            // run asynchronously and may run after this method returns.
            TaskExecutor.execute(new FolderNotifyTask(callback, conversationChanges, categoryId));
          }
          catch (IndexOutOfBoundsException e) {
            Logger2.error(e);
          }
        }
      }
    }
  }

  @Override
  public void onBatchLoaded(int changeType, int category, List<KwaiConversation> conversationList) {
    if (CollectionUtils.isCollectionEmpty(conversationList)) {
      return;
    }
    Logger2.debug("KwaiConversationManager", "onKwaiConversationChanged:" + conversationList);
    Logger2.info("KwaiConversationManager#onKwaiConversationChanged", String.format(Locale.US, " changeType = %d, category = %d, conversationList = %d", changeType, category, CollectionUtils.getCollectionSize(conversationList)));

    int categoryId = normalizeCategory(category);
    // Decided on the raw category while the source uses the normalized id. For example, unknown
    // category 7 is stored under source 0 but passed on as 7, and -1 skips this branch.
    boolean isCategory = category >= 0;
    if (isCategory) {
      if (sources.get(categoryId) == null) {
        initSource(categoryId);
      }
      applyConversationChange(sources.get(categoryId), changeType, conversationList, category);
    }
    else if (changeType == 3) {
      for (ConversationResourceManager source : sources.values()) {
        if (applyConversationChange(source, changeType, conversationList, category)) {
          break;
        }
      }
    }
  }

  private void initSource(int category) {
    if (categoryIds == null) {
      categoryIds = new HashSet<>();
    }
    categoryIds.add(category);
    ConversationResourceManager source = new ConversationResourceManager(instanceId, category, sourceSupplier);
    // The source is put in the map before loading, so other lookups find it even while its entries
    // are still being read.
    sources.put(category, source);
    StringBuilder builder = new StringBuilder().append("KwaiConversationManager initSource, size = ");
    List<KwaiConversation> conversations;
    synchronized (source) {
      try {
        // Up to 20 persisted conversations are loaded, and only when maxSize is positive. A load
        // failure is logged and leaves the source registered but empty.
        if (source.maxSize > 0) {
          ConversationPersister.loadConversations(source.name, source.conversations, 20);
        }
      }
      catch (Exception e) {
        Logger2.error(e);
      }
      conversations = source.conversations;
    }
    Logger2.log(builder.append(conversations.size()).append(", hash=").append(source).toString());
  }

  /**
   * Example: category 5, if not among the types of KwaiIMManagerInternal, becomes 0; 0 and
   * negative ids such as -1 pass through unchanged.
   */
  public final int normalizeCategory(int category) {
    if (category > 0 && !KwaiIMManagerInternal.getInstance(instanceId).containsType(category)) {
      category = 0;
    }
    return category;
  }

  public final boolean applyConversationChange(ConversationResourceManager source, int changeType, List<KwaiConversation> conversationChanges, int category) {
    if (source == null) {
      return false;
    }

    // 需要通知的会话列表
    List<KwaiConversation> removedConversations = conversationChanges;

    if (changeType == 2) {
      source.addConversations(conversationChanges);
    }
    else if (changeType == 3) {
      synchronized (source) {
        removedConversations = new ArrayList<>();

        for (KwaiConversation conversation : conversationChanges) {
          if (conversation == null) {
            Logger2.warn("ConversationResoureManager", "onKwaiConversationChanged CHANGE_TYPE_DELETE a NULL conversation.");
            continue;
          }
          String key = KeyUtils.joinWithIndex(conversation.getTarget(), conversation.getTargetType());
          // Removal is by the key joined from target and target type. When the source had no entry
          // under that key, the incoming conversation is reported instead, so each non-null input
          // yields one entry.
          KwaiConversation tombstone = source.conversationsByKey.remove(key);

          removedConversations.add(ValueWrapper.of(tombstone).orElse(conversation));
        }
      }
    }

    // 重建排序后的会话列表
    synchronized (source) {
      // The list is rebuilt from the key map after every change, under the source monitor, so code
      // synchronizing on the source sees either the old or the new list.
      List<KwaiConversation> conversations = new ArrayList<>(source.conversationsByKey.values());
      Collections.sort(conversations, new ConversationComparator(source));

      source.conversations.clear();
      if (conversations.size() > 0) {
        for (KwaiConversation conversation : conversations) {
          if (conversation != null) {
            // Conversations with target type 8 are kept only when the default IM instance contains
            // their target; all other non-null conversations are kept.
            if (8 == conversation.getTargetType()) {
              if (KwaiIMManagerInternal.getDefaultInstance().containsTarget(conversation.getTarget())) {
                source.conversations.add(conversation); // 不做根据分类判断
              }
            }
            else {
              source.conversations.add(conversation); // 不做根据分类判断
            }
          }
        }
      }
      else {
        source.conversations.addAll(conversations);
      }
    }

    if (CollectionUtils.isCollectionEmpty(removedConversations)) {
      return false;
    }

    android.os.Message msg = new android.os.Message();
    msg.what = 3;
    msg.arg1 = changeType;
    msg.arg2 = category;
    msg.obj = removedConversations;
    // The notification is posted rather than run here, so listeners run on the main thread after
    // this method returns.
    handler.sendMessage(msg);

    // Returns true when as many conversations were notified as were given. For type 3 that means
    // no null entries were skipped; for other types the input list itself is notified, so any
    // non-empty input yields true. Example: deleting three with one null posts two and returns
    // false.
    return CollectionUtils.getCollectionSize(removedConversations) == CollectionUtils.getCollectionSize(conversationChanges);
  }

  private void notifyConversationChange(int changeType, int category, List<KwaiConversation> conversations) {
    Logger2.trace(new LogTrace("KwaiConversationManager#notifyConversationChange")
        .format("changeType: " + changeType + ", categoryId: " + category + ", list: "
            + CollectionUtils.getCollectionSize(conversations)));
    MessageReporter.report("notifyConversationChange", conversations);
    EventBus.getDefault().post(new ConversationChangedTask(this, category));
    if (conversationListeners == null) {
      return;
    }
    persistConversations(conversations);
    int categoryId = normalizeCategory(category);
    // 会话文件夹的变更类型：删除为 2，其余为 0
    int folderChangeType = changeType < 3 ? 0 : 2;
    LogTrace folderNotifyTrace = new LogTrace("KwaiConversationManager#notifyConversationFolderChange");
    ConversationFolderManager folderManager = ConversationFolderManager.getInstance(instanceId);
    LogTrace folderUpdateTrace = new LogTrace("KwaiIMConversationFolderManager#updateConversationFolderWhenConversationsUpdated");
    Logger2.verbose(folderUpdateTrace.begin());
    Logger2.verbose(folderUpdateTrace.format("changeType: " + folderChangeType + ", conversations: " + conversations));
    HashMap folderMap = new HashMap<>();
    // Folder updates run on the IM scheduler and are not awaited; results and errors go to the
    // folder trace consumers.
    Observable.fromIterable(conversations)
        .flatMap(new FolderCollector(folderManager, folderMap))
        .flatMap(new FolderUpdateMapper(folderManager, folderUpdateTrace, folderChangeType, conversations))
        .doOnError(new ErrorTraceConsumer(folderUpdateTrace))
        .subscribeOn(ImSchedulers.IM)
        .subscribe(new FolderResultConsumer(folderNotifyTrace), new FolderErrorConsumer(folderNotifyTrace));
    synchronized (conversationListeners) {
      for (int i = 0; i < conversationListeners.size(); i++) {
        try {
          GroupMessageCallback callback = conversationListeners.get(i);
          if (callback != null) {
            Logger2.verbose("to notify change");
            // Only types 2 and 3 reach listeners, as onChanged and onDeleted. Each call gets a new
            // list copied from the conversations, built at once by blockingGet over the in-memory
            // iterable.
            if (changeType == 2) {
              callback.onChanged(categoryId, (List) Observable.fromIterable(conversations).toList().blockingGet());
            }
            else if (changeType == 3) {
              callback.onDeleted(categoryId, (List) Observable.fromIterable(conversations).toList().blockingGet());
            }
          }
        }
        catch (IndexOutOfBoundsException e) {
          Logger2.error(e);
        }
      }
    }
  }

  public final void persistConversations(List<KwaiConversation> changeConversations) {
    // Hands the changed conversations to KwaiConversationBiz.removeInvalidConversations for this
    // instance.
    KwaiConversationBiz.getInstance(instanceId).removeInvalidConversations(changeConversations);
  }

  /**
   * A copy-on-write set, so it can be iterated while listeners are added or removed; getListeners
   * returns this live set.
   */
  public final Set<GroupSyncListener> listeners = new CopyOnWriteArraySet<>();

  public Set<GroupSyncListener> getListeners() {
    return listeners;
  }

  /**
   * When this business is aggregated into another (server config), asks the aggregate host to
   * refresh the aggregate conversation of each changed category.
   */
  public void updateAggregateSessions(Set<Integer> categoryIds) {
    ServerConfig.Config config = MessageSdkClient.getInstance(instanceId).getConfig();
    // Nothing is sent without a config that asks for aggregation, or without category ids.
    if (config == null || config.aggregation == null || !config.aggregation.needAggregate || categoryIds == null) {
      return;
    }
    for (Integer categoryId : categoryIds) {
      // One request goes out per changed category: subBiz names this instance, sessionCategory
      // comes from the config and categoryId is the changed one. The request is emitted on the
      // update subject of the trigger for the aggregate business type.
      SubBizAggregateTrigger.UpdateRequest request = new SubBizAggregateTrigger.UpdateRequest();
      request.bizType = config.aggregation.aggregateBiz;
      request.subBiz = instanceId;
      request.sessionCategory = config.aggregation.categoryId;
      request.categoryId = categoryId;
      SubBizAggregateTrigger.FACTORY.get(request.bizType).updateSubject.onNext(request);
    }
  }

  /** The last messages of the given categories changed: their aggregate conversations follow. */
  public void updateAggregateSessionLastMsg(Set<Integer> categoryIds, Map<Integer, ConversationInfo> conversationInfos) {
    updateAggregateSessions(categoryIds);
  }

}
