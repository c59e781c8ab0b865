/*
 * Keeps a size-bounded, least-recently-used record of which photos were shown on which browse
 * pages, loads it from storage in the background and writes it back after changes. load() reads
 * storage on the IO scheduler through CacheLoadCallable, then CacheRestoreConsumer on the main
 * scheduler merges entries added meanwhile, installs the result, sets loaded and emits true to
 * observe() subscribers. addPage records a photo and page and, once loaded, schedules
 * CacheSaveTask on a dedicated handler thread. The query and remove methods look photos up by id,
 * and the photo-based ones first require FeedUtils.isDeduplicatedVideo.
 */
package photo.browse.cache;

import io.reactivex.Observable;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.collection.LruCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import browse.BrowseLogger;
import entity.BrowsePage;
import entity.CacheEntry;
import app.feed.FeedUtils;
import io.reactivex.subjects.PublishSubject;
import schedulers.AppSchedulers;

public abstract class BasePhotoBrowseCache implements PhotoBrowseCache {

  private static final String TAG = "HomeQPhotoBrowseCacheImpl";

  /**
   * Emits true after each completed load; as a PublishSubject it does not replay, so subscribers
   * that arrive after the load get nothing.
   */
  public final PublishSubject<Boolean> subject;

  public final Handler handler;

  /**
   * Volatile because CacheRestoreConsumer sets it while load and addPage read it; while it is
   * false, addPage changes only memory and schedules no save.
   */
  public volatile boolean loaded;

  /**
   * Replaced as a whole when a load completes, so read this field each time rather than keeping
   * the reference.
   */
  @androidx.annotation.NonNull
  public LruCache<String, CacheEntry> cache;

  public final Runnable saveTask;

  public BasePhotoBrowseCache() {
    this.subject = PublishSubject.create();
    this.loaded = false;
    // getMaxSize runs here, before any subclass constructor body, so overrides must not depend on
    // subclass instance fields.
    this.cache = new LruCache<>(getMaxSize());
    this.saveTask = new CacheSaveTask(this);
    final HandlerThread handlerThread = new HandlerThread(getClass().getName(), 10);
    handlerThread.start();
    this.handler = new Handler(handlerThread.getLooper());
  }

  /**
   * 监听加载结果
   *
   * @return 可观察对象
   */
  @Override
  public Observable<Boolean> observe() {
    // When the patch proxy returns anything other than PatchProxyResult.class, that value becomes
    // the result and the body is skipped; the other methods open with the same guard.
    Object __dummy__ = PatchProxy.apply(null, this, BasePhotoBrowseCache.class, "2");
    if (__dummy__ != PatchProxyResult.class) {
      return (Observable<Boolean>) __dummy__;
    }
    return subject.hide();
  }

  /**
   * 加载缓存
   */
  @Override
  public void load() {
    if (PatchProxy.applyVoid(null, this, BasePhotoBrowseCache.class, "1")) {
      return;
    }
    // loaded turns true only when a load completes; errors go to an empty consumer, so a failed
    // read leaves it false and a later call loads again.
    if (loaded) {
      return;
    }
    BrowseLogger.getLogger().log(TAG, "load");
    Observable.fromCallable(new CacheLoadCallable(this))
      .subscribeOn(AppSchedulers.IO)
      .observeOn(AppSchedulers.MAIN)
      .subscribe(
        new CacheRestoreConsumer(this),
        Functions.emptyConsumer());
  }

  //region containChecker
  /**
   * 判断某个图片是否已经满足指定曝光过
   *
   * @param photo 作品
   * @return 是否曝光过
   */
  @Override
  public boolean containsPhoto(@androidx.annotation.NonNull QPhoto photo) {
    Object __dummy__ = PatchProxy.applyOneRefs(photo, this, BasePhotoBrowseCache.class, "4");
    if (__dummy__ != PatchProxyResult.class) {
      return (Boolean) __dummy__;
    }
    // Each get moves the entry to the most-recently-used end, so a check also delays that photo's
    // eviction.
    boolean contains = FeedUtils.isDeduplicatedVideo(photo) &&
      cache.get(photo.getPhotoId()) != null;
    if (contains && photo != null) {
      CacheEntry entry = cache.get(photo.getPhotoId());
      if (entry != null) {
        BrowseLogger.getLogger().log(TAG, "contains1 " + "photoId:" + photo.getPhotoId() + ",expoTimeStamp:" + entry.mTimestamp + ",expTag:" + entry.mExpTag);
      }
    }
    return contains;
  }

  @Override
  public List<QPhoto> removeContained(List<QPhoto> items) {
    Object __dummy__ = PatchProxy.applyOneRefs(items, this, BasePhotoBrowseCache.class, "9");
    if (__dummy__ != PatchProxyResult.class) {
      return (List<QPhoto>) __dummy__;
    }
    if (items == null || items.isEmpty()) {
      return Collections.emptyList();
    }
    List<QPhoto> removeItems = new ArrayList<>();
    // Removal goes through the iterator, so items must be mutable and is changed in place; for [a,
    // b, c] with only b recorded, items becomes [a, c] and [b] is returned.
    for (Iterator<QPhoto> iterator = items.iterator(); iterator.hasNext(); ) {
      QPhoto item = iterator.next();
      if (containsPhoto(item)) {
        removeItems.add(item);
        iterator.remove();
      }
    }
    return removeItems;
  }

  @Override
  public void addPage(@androidx.annotation.NonNull BrowsePage page, @androidx.annotation.NonNull QPhoto photo) {
    if (PatchProxy.applyVoidTwoRefs(page, photo, this, BasePhotoBrowseCache.class, "3")) {
      return;
    }
    // Removing then re-putting moves the entry to the most-recently-used position; an existing
    // entry keeps its first id, exp tag and timestamp and only gains the page.
    CacheEntry cacheEntry = cache.remove(photo.getPhotoId());
    if (cacheEntry == null) {
      cacheEntry = new CacheEntry();
      cacheEntry.mPid = photo.getPhotoId();
      cacheEntry.mExpTag = photo.getExpTag();
      cacheEntry.mTimestamp = System.currentTimeMillis();
    }
    if (cacheEntry.mPages == null) {
      cacheEntry.mPages = new ArrayList<>();
    }
    if (!cacheEntry.mPages.contains(page)) {
      cacheEntry.mPages.add(page);
    }
    cache.put(photo.getPhotoId(), cacheEntry);
    BrowseLogger.getLogger().log(TAG, "add, pid = " + photo.getPhotoId() + ",isLoaded = " + loaded);
    if (loaded) {
      // Cancelling the pending task before posting debounces saves: five adds 200 ms apart give
      // one write, 1000 ms after the last add.
      handler.removeCallbacks(saveTask);
      handler.postDelayed(saveTask, 1000L);
    }
  }

  @Override
  public boolean containsAllPages(QPhoto photo, List<BrowsePage> browsePages) {
    Object __dummy__ = PatchProxy.applyTwoRefs(photo, browsePages, this, BasePhotoBrowseCache.class, "7");
    if (__dummy__ != PatchProxyResult.class) {
      return (Boolean) __dummy__;
    }
    boolean contains = false;
    if (!FeedUtils.isDeduplicatedVideo(photo)) {
      return contains;
    }
    CacheEntry entry = cache.get(photo.getPhotoId());
    // A photo with no entry gives false; with recorded pages [A], checking [B, C] gives true,
    // checking [B, A] gives false, and an empty list gives true.
    if (entry != null && entry.mPages != null) {
      // 记录存在且不包含任何给定页面时为 true
      contains = true;
      for (BrowsePage page : browsePages) {
        if (contains && entry.mPages.contains(page)) {
          contains = false;
          break;
        }
      }
    }
    return contains;
  }

  @Override
  public void removeContainedPages(List<QPhoto> items,
                                   List<BrowsePage> pages) {
    if (PatchProxy.applyVoidTwoRefs(items, pages, this, BasePhotoBrowseCache.class, "11")) {
      return;
    }
    if (items != null && !items.isEmpty()) {
      for (Iterator<QPhoto> iterator = items.iterator(); iterator.hasNext(); ) {
        QPhoto item = iterator.next();
        boolean contained = containsAllPages(item, pages);
        if (contained) {
          iterator.remove();
        }
      }
    }
  }

  @Override
  public boolean containsAnyPage(@androidx.annotation.NonNull QPhoto photo, List<BrowsePage> pages) {
    Object __dummy__ = PatchProxy.applyTwoRefs(photo, pages, this, BasePhotoBrowseCache.class, "5");
    if (__dummy__ != PatchProxyResult.class) {
      return (Boolean) __dummy__;
    }
    boolean contains = false;
    if (!FeedUtils.isDeduplicatedVideo(photo)) {
      return contains;
    }
    CacheEntry entry = cache.get(photo.getPhotoId());
    if (entry != null && entry.mPages != null) {
      // Stops at the first given page found in the entry; an empty pages list or a photo with no
      // entry gives false.
      for (BrowsePage page : pages) {
        if (entry.mPages.contains(page)) {
          contains = true;
          BrowseLogger.getLogger().log(TAG, "contains2 " + "photoId:" + photo.getPhotoId() + ",expTimestamp:" + entry.mTimestamp + ",expTag:" + entry.mExpTag);
          break;
        }
      }
    }
    return contains;
  }

  @Override
  public boolean containsAnyPageById(@androidx.annotation.NonNull String photoId, List<BrowsePage> pages) {
    Object __dummy__ = PatchProxy.applyTwoRefs(photoId, pages, this, BasePhotoBrowseCache.class, "8");
    if (__dummy__ != PatchProxyResult.class) {
      return (Boolean) __dummy__;
    }
    // Unlike containsAnyPage, this skips the isDeduplicatedVideo check, so any recorded id can
    // match.
    boolean contains = false;
    CacheEntry entry = cache.get(photoId);
    if (entry != null && entry.mPages != null) {
      for (BrowsePage page : pages) {
        if (entry.mPages.contains(page)) {
          contains = true;
          BrowseLogger.getLogger().log(TAG, "contains3 " + "photoId:" + photoId + ",expoTimestamp:" + entry.mTimestamp + ",expTag:" + entry.mExpTag);
          break;
        }
      }
    }
    return contains;
  }

  @Override
  public List<QPhoto> removeWithPages(List<QPhoto> items,
                                      List<BrowsePage> pages) {
    Object __dummy__ = PatchProxy.applyTwoRefs(items, pages, this, BasePhotoBrowseCache.class, "10");
    if (__dummy__ != PatchProxyResult.class) {
      return (List<QPhoto>) __dummy__;
    }
    if (items == null || items.isEmpty()) {
      return Collections.emptyList();
    }
    List<QPhoto> removeItems = new ArrayList<>();
    // Same in-place removal as removeContained, but only photos recorded on at least one of the
    // given pages are removed and returned.
    for (Iterator<QPhoto> iterator = items.iterator(); iterator.hasNext(); ) {
      QPhoto item = iterator.next();
      if (containsAnyPage(item, pages)) {
        removeItems.add(item);
        iterator.remove();
      }
    }
    return removeItems;
  }
  //endregion containChecker

  /**
   * 缓存最大条数
   *
   * @return 最大条数
   */
  public abstract int getMaxSize();

  /**
   * 读取缓存对象
   *
   * @return 缓存对象
   */
  public abstract LruCache<String, CacheEntry> readCache();

  /**
   * 保存缓存对象
   */
  public abstract void saveCache(LruCache<String, CacheEntry> cache);

}
