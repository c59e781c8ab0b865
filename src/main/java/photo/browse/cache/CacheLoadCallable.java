package photo.browse.cache;

import androidx.collection.LruCache;

import java.util.concurrent.Callable;

import entity.CacheEntry;

/**
 * 缓存加载任务
 */
public final class CacheLoadCallable implements Callable<LruCache<String, CacheEntry>> {

  public final BasePhotoBrowseCache owner;

  public CacheLoadCallable(BasePhotoBrowseCache owner) {
    this.owner = owner;
  }

  /**
   * Computes a result, or throws an exception if unable to do so.
   *
   * @return computed result
   */
  @Override
  public LruCache<String, CacheEntry> call() {
    final BasePhotoBrowseCache owner = this.owner;

    LruCache<String, CacheEntry> lruCache = owner.readCache();

    //不正确的场景
    if (lruCache == null || lruCache.size() == 0) {
      lruCache = new LruCache<>(owner.getMaxSize());
    }
    // The stored maximum may differ from getMaxSize, for example 1000 versus 2000 when the switch
    // changes; resize trims or grows to match.
    if (lruCache.maxSize() != owner.getMaxSize()) {
      lruCache.resize(owner.getMaxSize());
    }

    return lruCache;
  }
}
