/*
 * Installs the cache read from storage once loading finishes, first copying in each entry that
 * addPage put into the in-memory cache during the load, then marking the owner loaded and
 * notifying observers.
 */
package photo.browse.cache;

import androidx.collection.LruCache;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Objects;

import browse.BrowseLogger;
import entity.CacheEntry;

/**
 * 缓存加载完成后的处理
 */
public final class CacheRestoreConsumer implements Consumer<LruCache<String, CacheEntry>> {

  private static final String TAG = "HomeQPhotoBrowseCacheImpl";

  public final BasePhotoBrowseCache owner;

  public CacheRestoreConsumer(BasePhotoBrowseCache owner) {
    this.owner = owner;
  }

  /**
   * Consume the given value.
   *
   * @param value the value
   */
  @Override
  public void accept(LruCache<String, CacheEntry> value) {
    final BasePhotoBrowseCache owner = this.owner;
    // 加载期间，有可能有数据updated了，所以这里需要添加进来
    final Map<String, CacheEntry> lruCache = owner.cache.snapshot();
    // Each in-memory entry overwrites a stored one with the same pid, so that photo's stored pages
    // are replaced, not merged.
    for (String pid : lruCache.keySet()) {
      BrowseLogger.getLogger().log(TAG, "addFromOld, pid = " + pid);
      CacheEntry entry = lruCache.get(pid);
      Objects.requireNonNull(entry);
      value.put(pid, entry);
    }

    owner.cache = value;
    owner.loaded = true;
    owner.subject.onNext(true);
  }
}
