/*
 * Holds the in-memory message list of one chat target, identified by target and target type, and
 * keeps it in step with incoming changes and outgoing sends. sendMessage runs a message through
 * the processor registered for the instance key, checks upload files for attachment messages,
 * updates storage through MessageBiz and puts the message into the cache. onMessages takes change
 * batches, keeps only those for this target, and applies inserts, updates or removals to the cache
 * before notifying it and the optional listener. getMaxSeq reads the cache under the cache's own
 * monitor to find the highest known seq. onMessages compares that value with the lastSeq cursor to
 * drop batches beyond the cached range.
 */
package com.kwai.imsdk.internal;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import monitor.MessageReporter;

import app.chat.db.MessageBatchHandler;
import io.reactivex.functions.Consumer;

import app.im.model.SeqRange;

import app.message.biz.MessageBiz;

import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;

import upload.BaseMessage;
import chat.MessageCache;
import upload.UploadableMessage;

import io.reactivex.subjects.PublishSubject;

import logging.Logger2;

import processor.MessageProcessor;
import processor.ProcessorRegistry;

import sync.MessageSyncer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ChatMessageManager extends MessageBatchHandler {

  public final String sessionId;
  public final String instanceKey;
  public final String target;
  public final int targetType;
  public final MessageSyncer syncer;
  /** Held while an outgoing message is prepared and inserted, so inserts of one session do not interleave. */
  public final Object lock = new Object();
  public final Object stateLock = new Object();
  public final Object queueLock = new Object();
  public volatile boolean loading = false;
  public volatile boolean finished = false;
  public volatile boolean hasMore = true;
  public final AtomicInteger refCount = new AtomicInteger(0);
  public long firstSeq = -1;
  // 从消息通道（onMessages）加载消息的游标，-1表示无需判断
  public long lastSeq = -1;
  public final MessageCache cache = new MessageCache();
  /**
   * A concurrent set of seqs, shared by reference through seqHolder with the MessageSyncer built
   * in the constructor, so both see the same contents.
   */
  public final Set<Long> cachedSeqs = Collections.newSetFromMap(new ConcurrentHashMap<>());
  public final SeqSet seqHolder = new SeqSet(cachedSeqs);

  public final static Consumer<ChatMessage> noopListener = new Consumer<ChatMessage>() {
    @Override
    public void accept(ChatMessage message) {
    }
  };

  /**
   * Shared results that both carry an immutable empty list; the flag is false here and true in
   * completedResult.
   */
  public static final Pair<Boolean, List<ChatMessage>> emptyResult = new Pair<>(false, Collections.emptyList());
  public static final Pair<Boolean, List<ChatMessage>> completedResult = new Pair<>(true, Collections.emptyList());
  /**
   * Static, so one map is shared by every manager in the process.
   */
  public static final Map<Long, Integer> seqTypes = new ConcurrentHashMap<>();

  public final static PublishSubject<Object> scheduler = PublishSubject.create();

  /**
   * 初始回调，后续废除掉
   */
  @Deprecated
  public MessageBatchHandler listener;

  @androidx.annotation.NonNull
  public List<ChatMessage> getMessages() {
    // Returns a copy of the cached list, so callers can iterate it while the cache changes; the
    // list is reported to MessageReporter before it is copied.
    MessageCache cache = this.cache;
    if (cache != null) {
      MessageReporter.report("getNoHollowKwaiMessageList", cache.messages);
      List<ChatMessage> messages = cache.messages;
      return messages == null ? null : new ArrayList<>(messages);
    }
    return Collections.emptyList();
  }

  public int getTargetType() {
    return targetType;
  }

  public String getTarget() {
    return target;
  }

  /**
   * @return 缓存消息的 seq range 上界
   */
  public long getMaxSeq() {
    MessageCache cache = this.cache;
    long maxSeq;
    synchronized (cache) {
      MessageCache.SeqRanges seqRanges = cache.seqRanges;
      List<SeqRange> ranges = seqRanges.ranges;
      SeqRange firstRange;
      long upperRangeSeq;
      // Only the first range is read, so its upper seq stands for the range maximum; with no
      // ranges the value is -1.
      if (ranges != null && !ranges.isEmpty() && (firstRange = seqRanges.ranges.get(0)) != null) {
        upperRangeSeq = firstRange.getUpperSeq();
      } else {
        upperRangeSeq = -1;
      }

      ChatMessage first = null;
      // The pending collection is copied before its first element is read, and the copy is what
      // the seq is taken from.
      List<ChatMessage> pendingMessages = new ArrayList<>(CollectionUtils.getCollectionSize(cache.pending));
      if (!CollectionUtils.isCollectionEmpty(cache.pending)) {
        pendingMessages.addAll(cache.pending);
      }
      if (!CollectionUtils.isCollectionEmpty(pendingMessages)) {
        first = pendingMessages.get(0);
      }
      long pendingSeq = (!CollectionUtils.isCollectionEmpty(pendingMessages) && first != null) ? first.getSeq() : -1;

      // Example: a first range with upper seq 80 and a first pending message with seq 85 give 85;
      // no ranges and no pending messages give -1.
      maxSeq = Math.max(upperRangeSeq, pendingSeq);
    }
    return maxSeq;
  }

  public void sendMessage(ChatMessage message) throws Throwable {
    // The processor is looked up for this instance key on every send; a null processor or a null
    // message skips all later steps without an error.
    MessageProcessor processor = ProcessorRegistry.registry.get(instanceKey).processor;
    boolean delivered;
    if (processor != null && message != null) {
      processor.process(message);
      delivered = true;
    } else {
      delivered = false;
    }

    if (delivered) {

      if (message instanceof UploadableMessage) {
        // Short circuit: with an empty upload URI the message goes straight to upload preparation.
        // With a URI, updateMessageAndNotify is tried first, and preparation runs only when it
        // returns false.
        if (TextUtils.isEmpty(((UploadableMessage) message).getUploadUri()) || !MessageBiz.getInstance(instanceKey).updateMessageAndNotify(message, true)) {
          ((UploadableMessage) message).preProcessBeforeUpload();
          if (((UploadableMessage) message).getUploadFile() == null) { // 本地文件不存在
            throw new IllegalArgumentException("file not exist");
          }
          if (message instanceof BaseMessage) {
            Map<String, File> uploadFiles = ((BaseMessage)message).getUploadFiles();
            // Each extra upload file of a BaseMessage is checked against the size limit, then the
            // main file taken from its URI path. An oversized file throws before storage is
            // updated.
            for (File entry : uploadFiles.values()) {
              UploadManager.checkFileSize(entry);
            }
          }
          UploadManager.checkFileSize(new File(Uri.parse(((UploadableMessage) message).getUploadFile()).getPath()));
          MessageBiz.getInstance(instanceKey).updateMessageAndNotify(message, true);
        }
      } else {
        MessageBiz.getInstance(instanceKey).updateMessageAndNotify(message, false);
      }
      // Reached after every delivered send, including uploadable messages whose first storage
      // update succeeded.
      cache.put(message, true, true);
    }
  }

  @Override
  public void onMessages(int changeType, List<ChatMessage> messages) {
    if (CollectionUtils.isCollectionEmpty(messages)) {
      return;
    }
    Logger2.debug("KwaiChatManager", "onKwaiMessageChanged changeType = " + changeType + " msgSize = " + messages);

    ArrayList<ChatMessage> filteredMessages = new ArrayList<>();
    long maxNotifySeq = -1;

    // Messages for another target or target type are skipped. maxNotifySeq becomes the largest seq
    // kept, or -1 when none are kept.
    for (ChatMessage message : messages) {
      if (targetType != message.getTargetType() || !target.equals(message.getTarget())) {
        continue;
      }
      filteredMessages.add(message);
      maxNotifySeq = Math.max(maxNotifySeq, message.getSeq());
    }
    List<ChatMessage> notNeedNotifyMessages = filteredMessages;

    // 缓存上界未落后于 lastSeq 时重置游标，否则丢弃超出缓存上界的消息
    if (getMessages().isEmpty() || getMaxSeq() < 0 || lastSeq <= 0 || getMaxSeq() >= lastSeq) {
      // The cursor is cleared when the cache is empty, has no seq, no cursor is set, or the cache
      // top has reached it. For example, a cache max of 130 with lastSeq 120 resets the cursor to
      // -1.
      lastSeq = -1;
    }
    else {
      // The cursor is still ahead of the cache, so it moves up to the batch maximum. A batch
      // topping the cache is dropped whole, with no cache change and no listener call. Example:
      // cache max 100, lastSeq 120 and batch max 110 keep lastSeq at 120 and return.
      lastSeq = Math.max(lastSeq, maxNotifySeq);
      if (maxNotifySeq > getMaxSeq()) {
        return;
      }
    }

    // Type 1 puts every non-draft message. Type 2 replaces only non-draft messages whose key is
    // already cached. Type 3 removes. Any other type returns before the listener is called.
    if (changeType == 1) {
      if (!notNeedNotifyMessages.isEmpty()) {
        for (int i = 0; i < notNeedNotifyMessages.size(); i++) {
          if (!notNeedNotifyMessages.get(i).isDraftOutboundStatus()) {
            this.cache.put(notNeedNotifyMessages.get(i), false, false);
          }
        }
        this.cache.notifyChanged();
      }
    } else if (changeType == 2) {
      if (!notNeedNotifyMessages.isEmpty()) {
        for (int i = 0; i < notNeedNotifyMessages.size(); i++) {
          if (!notNeedNotifyMessages.get(i).isDraftOutboundStatus()
              && this.cache.keys.contains(MessageCache.keyOf(notNeedNotifyMessages.get(i)))) {
            this.cache.put(notNeedNotifyMessages.get(i), false, true);
          }
        }
        this.cache.notifyChanged();
      }
    } else if (changeType == 3) {
      if (!notNeedNotifyMessages.isEmpty()) {
        for (int i = 0; i < notNeedNotifyMessages.size(); i++) {
          this.cache.remove(notNeedNotifyMessages.get(i), false);
        }
        this.cache.notifyChanged();
      }
    } else {
      return;
    }

    // The listener gets the whole filtered list, including drafts or uncached messages that were
    // not applied to the cache.
    if (listener != null) {
      listener.onMessages(changeType, filteredMessages);
    }
  }

  public static class SeqSet {
    public final Set<Long> seqs;

    public SeqSet(Set<Long> seqs) {
      this.seqs = seqs;
    }
  }

  public ChatMessageManager(String sessionId, String instanceKey, int targetType, String target) {
    this.sessionId = sessionId;
    this.instanceKey = instanceKey;
    this.target = target;
    this.targetType = targetType;
    // The syncer gets seqHolder here, so it works on the same cachedSeqs set as this manager.
    this.syncer = new MessageSyncer(instanceKey, seqHolder);
  }

}
