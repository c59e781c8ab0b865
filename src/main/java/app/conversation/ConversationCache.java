/*
 * Keeps MsgSeqInfo per conversation target, keyed by the receipt key, in a 500-entry LRU cache
 * that reads through to and writes to the key-value store under type 2002. getInstance fetches the
 * per-owner instance from the dispatcher. It also empties the cache whenever the logged-in user
 * differs from the user the cache was filled for. getCachedItem falls back to the store on a miss,
 * and updateConversation writes to both the cache and the store.
 */
package app.conversation;

import android.util.LruCache;

import com.kwai.chat.sdk.signal.BizDispatcher;

import app.im.account.AccountHelper;
import app.im.model.BizTarget;
import app.im.model.MsgSeqInfo;
import app.message.biz.KeyValueTypeBiz;
import app.message.biz.ReceiptKeyValueBiz;
import app.model.PageRecord2;

public class ConversationCache {

  public static final BizDispatcher<ConversationCache> dispatcher = new BizDispatcher<ConversationCache>() {
      @Override
      public ConversationCache create(String ownerId) {
          return new ConversationCache(ownerId);
      }
  };

  public final String ownerId;
  /**
   * Holds at most 500 entries; the least recently used entry is evicted when a new one would
   * exceed that.
   */
  public final LruCache<String, MsgSeqInfo> cache = new LruCache<>(500);
  /** The user whose seq info the cache holds: another user's IM finds it empty, as the store it loads from is per user. */
  private String userId;

  public ConversationCache(String ownerId) {
    this.ownerId = ownerId;
  }

  public static ConversationCache getInstance(String ownerId) {
    ConversationCache instance = dispatcher.get(ownerId);
    // Locks the instance so that the user check, the eviction and the reassignment happen as one
    // step for concurrent callers.
    synchronized (instance) {
      if (!AccountHelper.getUserId().equals(instance.userId)) {
        instance.cache.evictAll();
        instance.userId = AccountHelper.getUserId();
      }
    }
    return instance;
  }

  public long getMaxSeq(String target, int targetType) {
    final MsgSeqInfo info = getCachedItem(target, targetType);
    // -1 means neither the cache nor the store has seq info for this target.
    return info != null ? info.getMaxSeq() : -1;
  }

  public MsgSeqInfo getCachedItem(String target, int targetType) {
    String key = ReceiptKeyValueBiz.buildKey(new BizTarget(ownerId, target, targetType));

    MsgSeqInfo item = cache.get(key);

    if (item == null) {
      PageRecord2 record = KeyValueTypeBiz.getKeyValue(2002, key);
      if (record != null) {
        item = new MsgSeqInfo(record.getUrl());
        // Caches the loaded entry so the next lookup for it skips the store.
        cache.put(record.getName(), item);
      }
    }
    return item;
  }

  public void updateConversation(MsgSeqInfo info) {
    // Invalid info is dropped: it is neither cached nor persisted.
    if (!info.isValid()) {
      return;
    }

    String key = ReceiptKeyValueBiz.buildKey(new BizTarget(ownerId, info.getTarget(), info.getTargetType()));

    cache.put(key, info);

    String value = info.toJSONString();

    PageRecord2 record = new app.model.PageRecord2(key, value, 2002);

    // Persisted as type 2002, the same type getCachedItem reads back on a cache miss.
    KeyValueTypeBiz.saveKeyValue(record);
  }
}
