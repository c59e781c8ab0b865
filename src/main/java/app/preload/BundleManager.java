/*
 * Resolves, installs and deletes bundles for one platform type, drawing on three stores: an
 * installed-bundle storage, a cache read through CacheLoadTask, and a network fetcher. A load
 * enters through loadBundle or loadBundleWithPriority and reaches loadBundleInternal. That method
 * lines up cache, installed and network sources by LoadType, concatenates them and keeps the first
 * bundle that gets past the filters. Network fetches go through fetchBundleInternal, which can
 * fall back to the newest installed bundle when the request fails. The storage, the fetcher and
 * the checker list are built once in the constructor and shared by every query; most entry points
 * record the load in LoadHistory before any subscription.
 */
package app.preload;

import app.bundle.BundleEntity;
import app.bundle.BundleStorage;
import app.bundle.BundleStorageProvider;

import app.bundle3.BundleCallback;

import app.config8.BundleLogger;
import app.config8.CleanPolicy;

import bundleinfo.BundleInfo;

import app.network.NetworkFetcher;
import app.network.NetworkFetcherProvider;


import response.BundleListResult;

import misc.RxUtils;

import bundle.check.BundleChecker;
import bundle.check.BundleCheckRunner;
import bundle.check.KswitchMinVersionChecker;
import bundle.check.KswitchRollbackChecker;
import bundle.check.PresetMinVersionChecker;

import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import history.LoadHistory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kxb.apicache.ApiResponseCache;

/**
 * Each instance is bound to the platform type given to its constructor and has no mutable fields.
 * Every method that starts with a PatchProxy call returns the proxy's value whenever it is
 * anything other than PatchProxyResult.class, and otherwise runs its own body.
 */
public final class BundleManager {
  /**
   * Holds no state; it is built once with the marker constructor.
   */
  public static final Companion Companion = new Companion(null);
  public final PlatformType platformType;
  /**
   * Storage for installed bundles of this platform, read by the installed-bundle queries and
   * written by save, install and delete.
   */
  public final BundleStorage installedStorage;
  public final NetworkFetcher networkFetcher;
  /**
   * The rollback checker is kept in its own field because the network fallback checks installed
   * bundles against it alone.
   */
  public final KswitchRollbackChecker localBundleSource;
  /**
   * Checkers run in list order: rollback, then kswitch minimum version, then preset minimum
   * version. Its first element is the same object as localBundleSource.
   */
  public final List<BundleChecker> sources;

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }

  /**
   * Same as queryBundle(bundleId, true), so the load is recorded in LoadHistory as soon as this is
   * called.
   */
  public final Single<BundleInfo> queryBundleAsync(String bundleId) {
    Object patchResult = PatchProxy.applyOneRefs(bundleId, this, BundleManager.class, "15");
    if (patchResult != PatchProxyResult.class) {
      return (Single) patchResult;
    }
    return queryBundle(bundleId, true);
  }

  public BundleManager(PlatformType platformType) {
    this.platformType = platformType;
    this.installedStorage = BundleStorageProvider.instance.create(platformType);
    this.networkFetcher = NetworkFetcherProvider.instance.create(platformType);
    // Created before the list below so the list's first entry and the field refer to one shared
    // checker.
    this.localBundleSource = new KswitchRollbackChecker(platformType);
    this.sources = CollectionsKt.listOf(new BundleChecker[]{
       this.localBundleSource,
       new KswitchMinVersionChecker(platformType),
       new PresetMinVersionChecker(platformType)
     } );
  }

  public final boolean installBundle(BundleInfo kxbBundleInfo) {
    Object patchResult = PatchProxy.applyOneRefs(kxbBundleInfo, this, BundleManager.class, "27");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    }
    // The bundle directory is expected to hold manifest.json. When isMetaConsistent reports false
    // for it, nothing is saved and false is returned; otherwise the single bundle is saved and
    // true is returned.
    File manifestFile = new File(kxbBundleInfo.getInstallPath(), "manifest.json");
    if (!KxbManager.INSTANCE.isMetaConsistent(manifestFile)) {
      return false;
    } else {
      installedStorage.save(CollectionsKt.listOf(kxbBundleInfo));
      return true;
    }
  }

  /**
   * The delete runs in the callable, so nothing is removed until the returned Single is
   * subscribed. Resubscribing deletes again, and it always emits true unless the storage call
   * throws.
   */
  public final Single<Boolean> deleteBundles(List<String> bundleIds) {
    Object patchResult = PatchProxy.applyOneRefs(bundleIds, this, BundleManager.class, "25");
    if (patchResult != PatchProxyResult.class) {
      return (Single) patchResult;
    }
    Single single = Single.fromCallable(new Callable() {
      @Override
      public Boolean call() {
        Object taskResult = PatchProxy.apply(null, this, getClass(), "1");
        if (taskResult != PatchProxyResult.class) {
          return (Boolean) taskResult;
        }
        installedStorage.delete(bundleIds);
        return true;
      }
    });
    // RxUtils.applySchedulers chooses the threads that the callable and its result run on.
    return RxUtils.applySchedulers(single);
  }

  /**
   * Installs the debug tools' bundle version from its url in place of the server's offer (any installed version of
   * the bundle is removed first); gives the installed bundles.
   */
  public final Single<List<BundleInfo>> mockUpdate(mock.MockBundleInfo info) {
    // The -1L and the nulls fill the remote record fields that this info does not provide; the
    // url, the md5 and the version come from the info.
    kxb.remote.RemoteVersionRecord config = new kxb.remote.RemoteVersionRecord(info.bundleId, info.versionCode, info.versionName, -1L,
        info.url, null, info.md5, null, null, null, null);
    // Builds a separate fetcher over MockBundleProvider instead of using networkFetcher, so the
    // normal network source is never asked. It runs at High priority with version code -1 and a
    // DefaultListener.
    return new app.network.NetworkFetcher(new bundle.MockBundleProvider(platformType, config))
        .fetch(info.bundleId, DownloadPriority.High, false, false, -1, new DefaultListener())
        .map(BundleInfoMapper.INSTANCE);
  }

  /** Deletes the installed bundles of the infos (every stored version of their bundle ids). */
  public final Single<Boolean> delete(List<BundleInfo> bundleInfos) {
    // Ids are collected in the order of the infos, and duplicates are kept, so two infos that
    // share an id put it in the list twice.
    List<String> bundleIds = new ArrayList<>();
    for (BundleInfo info : bundleInfos) {
      bundleIds.add(info.getBundleId());
    }
    return deleteBundles(bundleIds);
  }

  /**
   * Writes the whole list in one storage call when subscribed; like deleteBundles, it emits true
   * unless the save throws.
   */
  public final Single<Boolean> saveBundles(List<BundleInfo> bundleInfos) {
    Object patchResult = PatchProxy.applyOneRefs(bundleInfos, this, BundleManager.class, "26");
    if (patchResult != PatchProxyResult.class) {
      return (Single) patchResult;
    }
    Single single = Single.fromCallable(new Callable() {
      @Override
      public Boolean call() {
        Object taskResult = PatchProxy.apply(null, this, getClass(), "1");
        if (taskResult != PatchProxyResult.class) {
          return (Boolean) taskResult;
        }
        installedStorage.save(bundleInfos);
        return true;
      }
    });
    return RxUtils.applySchedulers(single);
  }

  /**
   * Runs synchronously on the calling thread. It reads every installed entity, keeps those whose
   * id equals bundleId, takes the one with the highest version code and returns it only if it
   * passes all checkers in sources; otherwise it returns null.
   */
  public final BundleInfo findLatestLocalBundle(String bundleId) {
    Object patchResult = PatchProxy.applyOneRefs(bundleId, this, BundleManager.class, "20");
    if (patchResult != PatchProxyResult.class) {
      return (BundleInfo) patchResult;
    }
    List infos;
    // The PatchProxy slot "23" can supply the whole list of bundle infos in place of reading the
    // storage.
    Object allResult = PatchProxy.apply(null, this, BundleManager.class, "23");
    if (allResult != PatchProxyResult.class) {
      infos = (List) allResult;
    } else {
      Iterable<BundleEntity> iterable = installedStorage.getAll();
      // collectionSizeOrDefault uses the iterable's size when it is a Collection and 10 otherwise;
      // this is only the initial capacity.
      ArrayList infoCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      infos = infoCollection;
      for (BundleEntity entity : iterable) {
        // Infos built here are tagged "MEMORY", unlike the "DISK" tag that DiskBundleMapper gives
        // the same entities.
        infoCollection.add(BundleInfo.Companion.fromEntity(entity, "MEMORY"));
      }
    }
    List<BundleInfo> bundles = infos;
    List matchedCollection = new ArrayList();
    Iterator cursor = bundles.iterator();
    while (cursor.hasNext()) {
      Object element;
      if (Intrinsics.areEqual(((BundleInfo) (element = cursor.next())).getBundleId(), bundleId)) {
        matchedCollection.add(element);
      }
    }
    // pick the entry with the highest version code
    Object latest;
    Iterator cursor2 = matchedCollection.iterator();
    if (!cursor2.hasNext()) {
      latest = null;
    } else {
      latest = cursor2.next();
      if (cursor2.hasNext()) {
        int version = ((BundleInfo) latest).getVersionCode();
        do {
          Object next = cursor2.next();
          int another = ((BundleInfo) next).getVersionCode();
          boolean greater = version < another;
          if (greater) {
            latest = next;
            version = another;
          }
        } while (cursor2.hasNext());
      }
    }
    BundleInfo latestLocal = (BundleInfo) latest;
    BundleInfo result = null;
    if (latestLocal != null) {
      boolean passed = false;
      try {
        // Any exception thrown by a checker leaves passed false, so a faulty check makes the
        // method return null instead of throwing.
        passed = BundleCheckRunner.instance.check(latestLocal, sources);
      } catch (Throwable ignored) {
        // a failing check counts as not passed
      }
      if (passed) {
        result = latestLocal;
      }
    }
    return result;
  }

  /**
   * Compares the latest installed version that passes the checks with the version in the cached
   * API response. Example: local 4 and cached 5 gives true; local 5 and cached 5 gives false.
   * Absence is handled first: a bundle with no cached response counts as not newer, and one with
   * no passing local copy counts as newer.
   */
  public final boolean hasNewerBundle(String bundleId) {
    Object patchResult = PatchProxy.applyOneRefs(bundleId, this, BundleManager.class, "30");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    }
    app.bundle5.BundleInfo networkInfo = ApiResponseCache.INSTANCE.getCachedBundle(platformType, bundleId);
    if (networkInfo == null) {
      logMessage$default(this, "bundle " + bundleId + " can not be found in response cache, consider no newer bundle", null, 2, null);
      return false;
    }
    BundleInfo localInfo = findLatestLocalBundle(bundleId);
    if (localInfo == null) {
      logMessage$default(this, "bundle " + bundleId + " can not be found in local cache, consider newer bundle", null, 2, null);
      return true;
    }
    int localVersion = localInfo.getVersionCode();
    Integer responseVersion = networkInfo.getVersionCode();
    // A cached response without a version code counts as 0, so any local version of 0 or more
    // makes the result false.
    int networkVersion = responseVersion != null ? responseVersion : 0;
    if (localVersion >= networkVersion) {
      logMessage$default(this, "bundle " + bundleId + ", local version >= network version, consider no newer bundle", null, 2, null);
      return false;
    } else {
      return true;
    }
  }

  /**
   * Only shouldRecordLoad differs between callers: queryBundleAsync passes true, and the
   * installed-bundle observable passes false.
   */
  public final Single<BundleInfo> queryBundle(String bundleId, boolean shouldRecordLoad) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object patchResult = PatchProxy.applyTwoRefs(bundleId, shouldRecordLoad, this, BundleManager.class, "16");
      if (patchResult != PatchProxyResult.class) {
        return (Single) patchResult;
      }
    }
    return queryInstalledBundleSingle(bundleId, sources, shouldRecordLoad);
  }

  public final void logError(String message, Throwable th) {
    if (PatchProxy.applyVoidTwoRefs(message, th, this, BundleManager.class, "32")) {
      return;
    }
    // The message is prefixed with the platform name in brackets and an arrow, for example "[X] ->
    // bundle a ...", and the throwable is passed to the logger unchanged.
    BundleLogger.getLogger().log("[" + platformType.name() + "] -> " + message, th);
  }

  /**
   * filter turns the Single into a Maybe. A bundle rejected by bundleIdFilter completes empty, so
   * toObservable emits nothing and the concatenation in loadBundleInternal moves on to its next
   * source. Note that queryBundle itself already fails when the bundle does not pass sources.
   */
  public final Observable<BundleInfo> queryInstalledBundleObservable(String bundleId, Predicate<BundleInfo> bundleIdFilter, BundleCallback listener) {
    Object patchResult = PatchProxy.applyThreeRefs(bundleId, bundleIdFilter, listener, this, BundleManager.class, "5");
    if (patchResult != PatchProxyResult.class) {
      return (Observable) patchResult;
    }
    // The listener calls fire at subscription, success and error of this one source, independent
    // of the other sources in the load.
    Observable<BundleInfo> installedSingle = queryBundle(bundleId, false).filter(bundleIdFilter).doOnSubscribe(new Consumer<Disposable>() {

      public void accept(Disposable disposable) {
        if (PatchProxy.applyVoidOneRefs(disposable, this, getClass(), "1")) {
          return;
        }
        listener.onInstallSucceeded();
      }
    }).doOnSuccess(new Consumer<BundleInfo>() {

      public void accept(BundleInfo bundleInfo) {
        if (PatchProxy.applyVoidOneRefs(bundleInfo, this, getClass(), "1")) {
          return;
        }
        listener.onInstallFailed(null);
      }
    }).doOnError(new Consumer<Throwable>() {

      public void accept(Throwable throwable) {
        Throwable e = throwable;
        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "1")) {
          return;
        }
        listener.onInstallFailed(e);
      }
    }).toObservable();
    return installedSingle;
  }

  /**
   * Reads through CacheLoadTask with false as its flag and shapes the result like
   * queryInstalledBundleObservable: the filter can make it empty, and the listener is called at
   * subscription, success and error.
   */
  public final Observable<BundleInfo> queryLocalBundleObservable(String bundleId, Predicate<BundleInfo> bundleIdFilter, BundleCallback listener) {
    Object patchResult = PatchProxy.applyThreeRefs(bundleId, bundleIdFilter, listener, this, BundleManager.class, "4");
    if (patchResult != PatchProxyResult.class) {
      return (Observable) patchResult;
    }
    String str = bundleId;
    Single single;
    Object diskResult;
    // The PatchProxy slot "28" can supply the cache Single in place of the CacheLoadTask below.
    if (PatchProxy.isSupport(BundleManager.class)
        && (diskResult = PatchProxy.applyTwoRefs(str, Boolean.FALSE, this, BundleManager.class, "28")) != PatchProxyResult.class) {
      single = (Single) diskResult;
    } else {
      // Wrapped in fromCallable, so the cache is read only when the load reaches this source in
      // the concatenation.
      Single disk = Single.fromCallable(new CacheLoadTask<>(this, str, false));
      single = RxUtils.applySchedulers(disk);
    }
    Observable<BundleInfo> localBundleSingle = single.filter(bundleIdFilter).doOnSubscribe(new Consumer<Disposable>() {

      public void accept(Disposable disposable) {
        if (PatchProxy.applyVoidOneRefs(disposable, this, getClass(), "1")) {
          return;
        }
        listener.onDitchSucceeded();
      }
    }).doOnSuccess(new Consumer<BundleInfo>() {

      public void accept(BundleInfo bundleInfo) {
        if (PatchProxy.applyVoidOneRefs(bundleInfo, this, getClass(), "1")) {
          return;
        }
        listener.onDitchFailed(null);
      }
    }).doOnError(new Consumer<Throwable>() {

      public void accept(Throwable throwable) {
        Throwable e = throwable;
        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "1")) {
          return;
        }
        listener.onDitchFailed(e);
      }
    }).toObservable();
    return localBundleSingle;
  }

  public final Single<BundleInfo> loadBundle(String bundleId, LoadType loadType, BundleCallback listener) {
    Object patchResult = PatchProxy.applyThreeRefs(bundleId, loadType, listener, this, BundleManager.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (Single) patchResult;
    }
    // A version code of -1 and High priority are fixed here. The caller's listener is passed on;
    // a DefaultListener stands in only when it is null.
    return loadBundleWithPriority(bundleId, -1, DownloadPriority.High, loadType, listener);
  }

  /**
   * Loads the installed entity with the highest version code for bundleId, maps it to an info
   * tagged "DISK" and keeps it only if every checker in sources accepts it. A bundle that nothing
   * installed, or that is rejected, ends as an error.
   */
  public final Single<BundleInfo> queryInstalledBundleSingle(String bundleId, List<? extends BundleChecker> sources, boolean shouldRecordLoad) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object patchResult = PatchProxy.applyThreeRefs(bundleId, sources, shouldRecordLoad, this, BundleManager.class, "18");
      if (patchResult != PatchProxyResult.class) {
        return (Single) patchResult;
      }
    }
    // The load is recorded when the Single is built, not when it is subscribed, so a Single that
    // is never subscribed still counts as a load.
    if (shouldRecordLoad) {
      LoadHistory.INSTANCE.recordLoad(platformType, bundleId);
    }
    Single install = Single.fromCallable(new Callable() {
      @Override
      public Object call() throws Exception {
        Object taskResult = PatchProxy.apply(null, this, getClass(), "1");
        if (taskResult != PatchProxyResult.class) {
          return (BundleEntity) taskResult;
        }
        List<BundleEntity> entities = installedStorage.getByBundleId(bundleId);
        if (entities.isEmpty()) {
          // An empty result fails with code UNKNOWN instead of emitting null, which fromCallable
          // would not accept.
          throw new KxbException(KxbExceptionCode.UNKNOWN, "fail to find installed bundle", null, 4, null);
        }
        // pick the entry with the highest version code
        Object latest = null;
        Iterator<BundleEntity> cursor = entities.iterator();
        if (cursor.hasNext()) {
          latest = cursor.next();
          if (cursor.hasNext()) {
            int version = ((BundleEntity) latest).getVersionCode();
            do {
              Object next = cursor.next();
              int another = ((BundleEntity) next).getVersionCode();
              if (version < another) {
                latest = next;
                version = another;
              }
            } while (cursor.hasNext());
          }
        }
        return (BundleEntity) latest;
      }
    });
    // The filter makes a Maybe. Its toSingle turns a bundle rejected by the checkers into a
    // NoSuchElementException error, so callers see an error either way.
    return RxUtils.applySchedulers(install).map(DiskBundleMapper.instance).filter(new InfoMatchFilter(sources)).toSingle();
  }

  /**
   * Like fetchBundleInternal with the load recorded; any error may still end in the
   * installed-bundle fallback.
   */
  public final Single<BundleInfo> fetchBundle(String bundleId, DownloadPriority downloadPriority, int currentBundleVersionCode, BundleCallback listener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object patchResult = PatchProxy.applyFourRefs(bundleId, downloadPriority, currentBundleVersionCode, listener, this, BundleManager.class, "8");
      if (patchResult != PatchProxyResult.class) {
        return (Single) patchResult;
      }
    }
    return fetchBundleInternal(bundleId, downloadPriority, currentBundleVersionCode, true, listener);
  }

  /**
   * The message is always logged with a null throwable, whatever is passed as th, i or obj.
   */
  public static void logMessage$default(BundleManager bundleManager, String str, Throwable th, int i, Object obj) {
    bundleManager.logError(str, null);
  }

  /**
   * Passes null as the checker list to loadBundleInternal, so the BundleIdFilter and the network
   * check receive null sources on this path.
   */
  public final Single<BundleInfo> loadBundleWithPriority(String bundleId, int versionCode, DownloadPriority downloadPriority, LoadType loadType, BundleCallback listener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object patchResult = PatchProxy.apply(new Object[]{bundleId, Integer.valueOf(versionCode), downloadPriority, loadType, listener}, this, BundleManager.class, "2");
      if (patchResult != PatchProxyResult.class) {
        return (Single) patchResult;
      }
    }
    return loadBundleInternal(bundleId, versionCode, downloadPriority, loadType, null, listener);
  }

  /**
   * Fetches without recording a load, then keeps the fetched bundle only when all checkers in
   * sources accept it. A rejected bundle completes empty, so the load does not stop on it with an
   * error.
   */
  public final Observable<BundleInfo> updateBundleFromNetwork(String bundleId, DownloadPriority downloadPriority, int versionCode, List<? extends BundleChecker> sources, BundleCallback listener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object patchResult = PatchProxy.apply(new Object[]{bundleId, downloadPriority, Integer.valueOf(versionCode), sources, listener}, this, BundleManager.class, "6");
      if (patchResult != PatchProxyResult.class) {
        return (Observable) patchResult;
      }
    }
    Observable<BundleInfo> networkSingle = fetchBundleInternal(bundleId, downloadPriority, versionCode, false, listener).filter(new Predicate<BundleInfo>() {

      public boolean test(BundleInfo kxbBundleInfo) {
        Object patchResult = PatchProxy.applyOneRefs(kxbBundleInfo, this, getClass(), "1");
        if (patchResult != PatchProxyResult.class) {
          return (Boolean) patchResult;
        }
        // Exceptions from the checkers are not caught here, unlike in findLatestLocalBundle, so
        // they reach doOnError as a failure of this source.
        return BundleCheckRunner.instance.check(kxbBundleInfo, sources);
      }
    }).doOnSubscribe(new Consumer<Disposable>() {

      public void accept(Disposable disposable) {
        if (PatchProxy.applyVoidOneRefs(disposable, this, getClass(), "1")) {
          return;
        }
        listener.onRollbackSucceeded();
      }
    }).doOnSuccess(new Consumer<BundleInfo>() {

      public void accept(BundleInfo bundleInfo) {
        if (PatchProxy.applyVoidOneRefs(bundleInfo, this, getClass(), "1")) {
          return;
        }
        listener.onRollbackFailed(null);
      }
    }).doOnError(new Consumer<Throwable>() {

      public void accept(Throwable throwable) {
        Throwable e = throwable;
        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "1")) {
          return;
        }
        listener.onRollbackFailed(e);
      }
    }).toObservable();
    return networkSingle;
  }

  /**
   * The request chain: forbidden-policy check, network fetch, taking the first returned bundle,
   * then error recovery. Every error in that chain, including an empty response, goes through the
   * fallback decision below.
   */
  public final Single<BundleInfo> fetchBundleInternal(String bundleId, DownloadPriority downloadPriority, int currentBundleVersionCode, boolean shouldRecordLoad, BundleCallback listener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object patchResult = PatchProxy.apply(new Object[]{bundleId, downloadPriority, Integer.valueOf(currentBundleVersionCode), Boolean.valueOf(shouldRecordLoad), listener}, this, BundleManager.class, "9");
      if (patchResult != PatchProxyResult.class) {
        return (Single) patchResult;
      }
    }
    if (shouldRecordLoad) {
      LoadHistory.INSTANCE.recordLoad(platformType, bundleId);
    }
    // observeOn moves the flatMap onto the Android main thread, so the policy check and the call
    // to networkFetcher.fetch start there.
    Single<String> schedule = Single.just(bundleId).observeOn(AndroidSchedulers.mainThread());
    Single result = schedule.flatMap(new Function<String, SingleSource<? extends BundleListResult>>() {

      public SingleSource<? extends BundleListResult> apply(String bundleId) {
        Object patchResult = PatchProxy.applyOneRefs(bundleId, this, getClass(), "1");
        if (patchResult != PatchProxyResult.class) {
          return (SingleSource) patchResult;
        }
        // When CleanPolicy forbids requests, no request is made; the error produced here then goes
        // to the fallback decision like any other failure.
        if (CleanPolicy.Companion.shouldForbidden()) {
          return Single.error(new KxbException(KxbExceptionCode.FORBIDDEN_ENTER_PAGE_REQUEST_ERROR, "request is forbidden.", null, 4, null));
        } else {
          return networkFetcher.fetch(bundleId, downloadPriority, false, false, currentBundleVersionCode, listener);
        }
      }
    }).map(new Function<BundleListResult, BundleInfo>() {

      public BundleInfo apply(BundleListResult bundleListResult2) throws Exception {
        Object patchResult3 = PatchProxy.applyOneRefs(bundleListResult2, this, getClass(), "1");
        if (patchResult3 != PatchProxyResult.class) {
          return (BundleInfo) patchResult3;
        }
        // An empty bundle list counts as a failure. The raw response is attached to the exception
        // so that it travels with the error.
        if (bundleListResult2.getBundles().isEmpty()) {
          KxbException th = new KxbException(KxbExceptionCode.RESPONSE_ERROR, "request success but empty", null, 4, null);
          th.setRawResponse(bundleListResult2.raw);
          throw th;
        } else {
          // Only the first bundle of the response is used, and it is tagged "NETWORK".
          return BundleInfo.Companion.fromEntity(CollectionsKt.first(bundleListResult2.getBundles()), "NETWORK");
        }
      }
    }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends BundleInfo>>() {

      public SingleSource<? extends BundleInfo> apply(Throwable th) {
        Object patchResult3 = PatchProxy.applyOneRefs(th, this, getClass(), "1");
        if (patchResult3 != PatchProxyResult.class) {
          return (SingleSource) patchResult3;
        }
        BundleManager manager = BundleManager.this;
        String str3 = bundleId;
        // The PatchProxy slot "10" can replace the whole recovery Single, and the slot "11" below
        // can replace just the yes or no decision.
        Object fallbackResult = PatchProxy.applyTwoRefs(th, str3, manager, BundleManager.class, "10");
        if (fallbackResult != PatchProxyResult.class) {
          return (Single) fallbackResult;
        }
        // decide whether a network failure may fall back to the installed bundle
        Object decision = PatchProxy.applyTwoRefs(th, str3, manager, BundleManager.class, "11");
        boolean shouldFallback;
        if (decision != PatchProxyResult.class) {
          shouldFallback = (Boolean) decision;
        } else if (th instanceof KxbException && ((KxbException) th).getCode() == KxbExceptionCode.DUMMY_FALLBACK_LOCAL_BUNDLE_ERROR) {
          shouldFallback = true;
        } else if (th instanceof KxbException && ((KxbException) th).getCode() == KxbExceptionCode.MIN_BUNDLE_VERSION_CHECK_ERROR) {
          shouldFallback = false;
        } else {
          shouldFallback = CleanPolicy.Companion.shouldFallbackToLocal(str3);
        }
        Single fallback;
        if (shouldFallback) {
          // The fallback checks the installed bundle against the rollback checker alone, not the
          // full sources list, and does not record a second load.
          Single query = manager.queryInstalledBundleSingle(str3, CollectionsKt.listOf(manager.localBundleSource), false);
          Single localFallback = query.doOnSuccess(new FallbackSuccessConsumer<>(manager, str3));
          Consumer e = new FallbackFailureConsumer<>(manager, str3, th);
          // If the fallback also fails, its own error is what the returned Single emits; the
          // original network error is only handed to FallbackFailureConsumer.
          fallback = localFallback.doOnError(e);
        } else {
          // Without a fallback, the original error passes through unchanged.
          fallback = Single.error(th);
        }
        return fallback;
      }
    });
    return result;
  }

  /**
   * Records the load, builds the version and checker filter, and lines up sources by loadType. It
   * then reports timing and outcome to PreloadStats, and the first bundle any source emits becomes
   * the result.
   */
  public final Single<BundleInfo> loadBundleInternal(String bundleId, int currentVersionCode, DownloadPriority downloadPriority, LoadType loadType, List<? extends BundleChecker> sources, BundleCallback listener) {
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object patchResult = PatchProxy.apply(new Object[]{bundleId, Integer.valueOf(currentVersionCode), downloadPriority, loadType, sources, listener}, this, BundleManager.class, "3");
      if (patchResult != PatchProxyResult.class) {
        return (Single) patchResult;
      }
    }
    LoadHistory.INSTANCE.recordLoad(platformType, bundleId);
    Predicate localLoadFilter;
    if (PatchProxy.isSupport(BundleManager.class)) {
      Object patchResult = PatchProxy.applyTwoRefs(Integer.valueOf(currentVersionCode), sources, this, BundleManager.class, "7");
      if (patchResult != PatchProxyResult.class) {
        localLoadFilter = (Predicate) patchResult;
      } else {
        // The same BundleIdFilter, built from the version code and sources, is given to both the
        // cache source and the installed source; the network source uses sources directly instead.
        localLoadFilter = new BundleIdFilter<>(currentVersionCode, sources);
      }
    } else {
      localLoadFilter = new BundleIdFilter<>(currentVersionCode, sources);
    }
    Predicate filter = localLoadFilter;
    BundleCallback bundleCallback;
    if (listener != null) {
      BundleCallback bundleCallback2 = listener;
      bundleCallback = bundleCallback2;
    } else {
      bundleCallback = new DefaultListener();
    }
    // The order of additions is the order of attempts. A source is subscribed only after every
    // earlier one has completed empty or failed.
    List observables = new ArrayList();
    switch (loadType) {
    // LOCAL_ONLY tries the cache and then installed storage, and never touches the network.
    case LOCAL_ONLY:
      Observable local2 = queryLocalBundleObservable(bundleId, filter, bundleCallback);
      observables.add(local2);
      Observable installed2 = queryInstalledBundleObservable(bundleId, filter, bundleCallback);
      observables.add(installed2);
      break;
    // LOCAL_FIRST adds the network as a last resort after the cache and installed storage.
    case LOCAL_FIRST:
      Observable local = queryLocalBundleObservable(bundleId, filter, bundleCallback);
      observables.add(local);
      Observable installed = queryInstalledBundleObservable(bundleId, filter, bundleCallback);
      observables.add(installed);
      Observable network = updateBundleFromNetwork(bundleId, downloadPriority, currentVersionCode, sources, bundleCallback);
      observables.add(network);
      break;
    // REMOTE_FIRST tries the network first and then installed storage; the cache is not consulted.
    case REMOTE_FIRST:
      Observable network2 = updateBundleFromNetwork(bundleId, downloadPriority, currentVersionCode, sources, bundleCallback);
      observables.add(network2);
      Observable installed3 = queryInstalledBundleObservable(bundleId, filter, bundleCallback);
      observables.add(installed3);
      break;
    // Any other load type leaves the list empty, and firstOrError then fails with
    // NoSuchElementException.
    default:
      break;
    }
    boolean localOnly = loadType == LoadType.LOCAL_ONLY;
    // The holder lets the subscribe callback store the start time where the success and error
    // callbacks can read it; it stays 0 until subscription.
    Ref.LongRef loadTime = new Ref.LongRef();
    loadTime.element = 0L;
    // concatDelayError holds back each source's error and goes on to the next one. firstOrError
    // takes the first item and disposes the rest; only when no source emits does the Single fail
    // with the delayed errors.
    Single single = Observable.concatDelayError(observables).firstOrError().doOnSubscribe(new Consumer<Disposable>() {

      public void accept(Disposable disposable) {
        if (PatchProxy.applyVoidOneRefs(disposable, this, getClass(), "1")) {
          return;
        }
        // The start is stamped at subscription, not at assembly, so the reported duration covers
        // only the subscribed chain.
        loadTime.element = System.currentTimeMillis();
      }
    }).doOnSuccess(new Consumer<BundleInfo>() {

      public void accept(BundleInfo bundleInfo) {
        boolean z = false;
        if (PatchProxy.applyVoidOneRefs(bundleInfo, this, getClass(), "1")) {
          return;
        }
        PreloadStats preloadStats = PreloadStats.INSTANCE;
        PlatformType platformType = BundleManager.this.platformType;
        boolean z2 = localOnly;
        long j = loadTime.element;
        long currentTimeMillis = System.currentTimeMillis();
        // The enabled flag of the listener's state is reported with the outcome; for a
        // DefaultListener it is whatever that default state holds.
        if (bundleCallback.getState().isEnabled()) {
          z = true;
        }
        preloadStats.reportSuccess(platformType, z2, j, currentTimeMillis, z, bundleInfo);
      }
    }).doOnError(new Consumer<Throwable>() {

      public void accept(Throwable it) {
        if (!PatchProxy.applyVoidOneRefs(it, this, getClass(), "1")) {
          // On error, the bundle id is reported in place of a bundle info, together with the same
          // timing values as on success.
          PreloadStats.INSTANCE.reportError(platformType, localOnly, loadTime.element, System.currentTimeMillis(), bundleCallback.getState().isEnabled(), bundleId);
        }
      }
    });
    return single;
  }

  /**
   * Adds nothing to BundleCallback; loadBundleInternal uses it when no listener is given.
   */
  public static final class DefaultListener extends BundleCallback {}

  /**
   * Stateless mapper shared through one static instance. It tags each info "DISK" so
   * installed-storage results can be told apart from "MEMORY" and "NETWORK" ones.
   */
  public static final class DiskBundleMapper implements Function<BundleEntity, BundleInfo> {
    public static final DiskBundleMapper instance = new DiskBundleMapper();

    @Override
    public BundleInfo apply(BundleEntity entity) {
      Object patchResult = PatchProxy.applyOneRefs(entity, this, DiskBundleMapper.class, "1");
      if (patchResult != PatchProxyResult.class) {
        return (BundleInfo) patchResult;
      }
      return BundleInfo.Companion.fromEntity(entity, "DISK");
    }
  }

  /**
   * Accepts an info only if BundleCheckRunner passes it against all the held checkers. The list is
   * kept by reference, not copied.
   */
  public static final class InfoMatchFilter implements Predicate<BundleInfo> {
    public final List checkers;

    public InfoMatchFilter(List checkers) {
      this.checkers = checkers;
    }

    @Override
    public boolean test(BundleInfo bundleInfo) {
      Object patchResult = PatchProxy.applyOneRefs(bundleInfo, this, InfoMatchFilter.class, "1");
      if (patchResult != PatchProxyResult.class) {
        return (Boolean) patchResult;
      }
      return BundleCheckRunner.instance.check(bundleInfo, checkers);
    }
  }
}
