/*
 * Keeps the device's offline web packages in step with the server. requestOfflinePackageInfo
 * checks which installed packages still have their files, reports their health, and sends the
 * remaining ids and versions to the package-info API; the returned entries are then processed in
 * parallel on the offline scheduler. handleRequestInfo takes one entry through download (full or
 * patch), unzip and loadMatchInfo, then reports success or failure. Two ConcurrentHashMaps keyed
 * by hyId hold request state and installed-package configs; listeners are told of every change,
 * and removals and match-info saves also go to the YodaStorage database. Every subscription made
 * here is kept through addDisposable.
 */
package app.offline;

import android.os.SystemClock;

import com.kwai.middleware.azeroth.net.response.AzerothApiError;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.YodaError;
import com.kwai.yoda.YodaInitConfig;
import com.kwai.yoda.event.WebEventDispatcher;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import app.analytics.MetricEntry;
import app.api.OfflineApi;
import app.azeroth.AzerothSchedulers;
import app.azeroth.api.AzerothApiObserver;
import dn1.AppContext;
import app.codecache.YodaCodeCache;
import json.JsonUtils;
import logging.Logger2;
import app.config.SwitchConfig;
import app.download.DownloadTaskBuilder;
import app.download.Downloader;
import com.velbeno.gifshow.util.rx.RxBus;
import app.executor.ElasticExecutors;
import app.hybrid.HybridConfig;
import app.hybrid.HybridInfo;
import app.offline.model.OfflinePackageConfig;
import app.offline.model.PackageRequestInfo;
import app.report.OfflineReporter;
import app.report.model.HealthCheckDimension;
import app.report.model.HealthCheckValue;
import app.report.model.PackageResult;
import response.EmptyResult;
import app.storage.YodaStorage;
import app.util.BoolUtil;
import app.util.FileUtils;
import app.util2.Md5Utils;
import network.NetworkUtils;

/**
 * 离线包管理：请求离线包信息，下载、解压并登记离线包
 */
public class OfflinePackageManager {
  /**
   * Holds the on-disk path helpers; the static getPackageDir below delegates to it.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * elapsedRealtime in ms when the last package-info round began; it is 0 until then. Read by the
   * interval check and by each success report's startupToUpdate.
   */
  public long requestStartTime;
  /**
   * elapsedRealtime when the API last answered with success; success reports measure updateTime
   * from this value.
   */
  public long requestSuccessTime;
  /**
   * Container for every subscription made here; addDisposable swaps in a new one if this one has
   * been disposed.
   */
  public CompositeDisposable disposables;
  /**
   * Request state per package, keyed by hyId; written through updateRequestInfo so listeners are
   * notified, and removed together with its database row by removePackage.
   */
  public final ConcurrentHashMap<String, PackageRequestInfo> requestInfoMap;
  /**
   * Configs of packages installed on disk, keyed by hyId; filled by loadMatchInfo and pruned when
   * a package's files are missing or the package is removed.
   */
  public final ConcurrentHashMap<String, OfflinePackageConfig> matchInfoMap;
  /**
   * Offline worker scheduler; pipelines switch back to it after a download, so MD5 checks and
   * later steps do not run on the thread the downloader calls back on.
   */
  public Scheduler scheduler;
  /**
   * Plain list of observers, told when a request starts and on each request-info or match-info
   * change.
   */
  public List<OfflinePackageListener> listeners;
  /**
   * Minimum gap between package-info rounds, from the init config; it is compared with
   * elapsedRealtime differences, so it is read as milliseconds.
   */
  public final long requestInterval;
  /**
   * Database access, assigned in the constructor.
   */
  public YodaStorage storage;

  public final ConcurrentHashMap<String, OfflinePackageConfig> getMatchInfoMap() {
    return matchInfoMap;
  }

  public final List<OfflinePackageListener> getListeners() {
    return listeners;
  }

  public final long getRequestSuccessTime() {
    return requestSuccessTime;
  }

  public Downloader getDownloader() {
    // As elsewhere in these files, a PatchProxy result other than the PatchProxyResult marker
    // replaces the method's own body.
    Object patchResult = PatchProxy.apply(null, this, OfflinePackageManager.class, "30");
    if (patchResult != PatchProxyResult.class) {
      return (Downloader) patchResult;
    }
    // This may be null; downloadFile turns a null downloader into STATE_ERROR.
    return AppContext.INSTANCE.getDownloader();
  }

  /**
   * Starts one package-info round. It validates the installed packages and reports their health,
   * sends the valid list to the API, and then, on the main thread, starts handling the returned
   * entries. Nothing here blocks; the work begins only when the chain is subscribed at the end.
   */
  public void requestOfflinePackageInfo() {
    if (PatchProxy.applyVoid(null, this, OfflinePackageManager.class, "28")) {
      return;
    }
    Logger2.info("Start to request offline package info.");
    // Set before anything is subscribed, so a later tryRequest, under its lock, already sees the
    // new start time and does not start a second round within the interval.
    requestStartTime = SystemClock.elapsedRealtime();
    SwitchConfig switchConfig = AppContext.INSTANCE.getSwitchConfig();
    // Both switches are read now, on the caller's thread, and captured for the API call made later
    // in the chain.
    boolean requestFlag = switchConfig.isRequestFlagOn();
    boolean requestOption = switchConfig.isRequestOptionOn();
    Observable observable = Observable.fromCallable(new Callable() {
      @Override
      public Object call() {
        ArrayList reportList = null;
        Object patchResult = PatchProxy.apply(null, this, getClass(), "1");
        List packageList;
        if (patchResult != PatchProxyResult.class) {
          packageList = (List) patchResult;
        } else {
          OfflinePackageManager manager = OfflinePackageManager.this;
          Object checkResult;
          if (PatchProxy.isSupport(OfflinePackageManager.class) && (checkResult = PatchProxy.applyOneRefs(Boolean.TRUE,
              manager, OfflinePackageManager.class, "24")) != PatchProxyResult.class) {
            packageList = (List) checkResult;
          } else {
            ArrayList validList = new ArrayList<>();
            packageList = validList;
            ArrayList resultList = new ArrayList<>();
            // ConcurrentHashMap iterators are weakly consistent, so removing invalid entries
            // inside this loop does not throw ConcurrentModificationException.
            Iterator<Map.Entry<String, OfflinePackageConfig>> iterator = manager.matchInfoMap.entrySet().iterator();
            while (true) {
              boolean hasNext = iterator.hasNext();
              boolean isValid = true;
              if (!hasNext) {
                break;
              }
              Map.Entry<String, OfflinePackageConfig> entry = iterator.next();
              String hyId = entry.getKey();
              OfflinePackageConfig matchInfo = entry.getValue();
              Object validResult = PatchProxy.applyOneRefs(hyId, manager, OfflinePackageManager.class, "44");
              if (validResult != PatchProxyResult.class) {
                isValid = (Boolean) validResult;
              } else {
                Companion companion = OfflinePackageManager.Companion;
                File packageDir = companion.getPackageDir(hyId);
                File manifestFile = companion.getManifestFile(hyId);
                // A package counts as valid only when both its directory and its manifest file
                // exist.
                if (!packageDir.exists()
                    || !BoolUtil.isTrue(manifestFile != null ? Boolean.valueOf(manifestFile.exists()) : null)) {
                  isValid = false;
                }
              }
              if (!isValid) {
                Logger2.info("The " + hyId + " package is invalid.");
                // An invalid package loses its match info (map, database and listeners). Its
                // request info is reset and republished, except while a download for it is in
                // progress, so an active download's state is left alone.
                manager.removeMatchInfo(hyId);
                PackageRequestInfo requestInfo = manager.getRequestInfo(hyId);
                if (requestInfo != null && !requestInfo.isDownloading()) {
                  requestInfo.resetStatus();
                  manager.updateRequestInfo(requestInfo);
                }
                OfflineReporter.Companion reporter = OfflineReporter.Companion;
                PackageResult.Companion resultFactory = PackageResult.Companion;
                // CLEAN results are reported one at a time and are not added to resultList, so
                // they never appear in the health metrics below.
                Object cleanResult = PatchProxy.applyOneRefs(matchInfo, resultFactory, PackageResult.Companion.class, "5");
                PackageResult packageResult;
                if (cleanResult != PatchProxyResult.class) {
                  packageResult = (PackageResult) cleanResult;
                } else {
                  packageResult = new PackageResult();
                  packageResult.hyId = matchInfo.hyId;
                  packageResult.hyVersion = matchInfo.version;
                  packageResult.resultType = "CLEAN";
                  packageResult.message = "The package or manifest file was not exists";
                  packageResult.loadType = matchInfo.loadType;
                }
                reporter.report(packageResult);
                continue;
              }
              // Only valid packages are sent to the server, as (hyId, version) pairs.
              validList.add(new HybridInfo(hyId, matchInfo.version));
              PackageResult.Companion resultFactory = PackageResult.Companion;
              Object availableResult = PatchProxy.applyOneRefs(matchInfo, resultFactory, PackageResult.Companion.class, "4");
              PackageResult packageResult;
              if (availableResult != PatchProxyResult.class) {
                packageResult = (PackageResult) availableResult;
              } else {
                packageResult = new PackageResult();
                packageResult.hyId = matchInfo.hyId;
                packageResult.hyVersion = matchInfo.version;
                packageResult.resultType = "AVAILABLE";
                packageResult.size = matchInfo.size;
                packageResult.loadType = matchInfo.loadType;
              }
              resultList.add(packageResult);
            }
            OfflineReporter.Companion metricReporter = OfflineReporter.Companion;
            // The metric list always holds one HEALTH_CHECK entry, plus one hy_check entry per
            // AVAILABLE package, all with the same client timestamp. For example, two valid
            // packages give three entries.
            if (!PatchProxy.applyVoidOneRefs(resultList, metricReporter, OfflineReporter.Companion.class, "2")) {
              long currentTimeMillis = System.currentTimeMillis();
              ArrayList metricList = new ArrayList<>();
              MetricEntry healthEntry = new MetricEntry();
              healthEntry.setKey("hy_check");
              HealthCheckDimension healthDimension = new HealthCheckDimension();
              healthDimension.resultType = "HEALTH_CHECK";
              healthEntry.setDimension(healthDimension);
              healthEntry.setEventClientTimeStamp(currentTimeMillis);
              metricList.add(healthEntry);
              // reportList stays null when no package is AVAILABLE, which skips the per-package
              // loop.
              if (!resultList.isEmpty()) {
                reportList = resultList;
              }
              if (reportList != null) {
                // filterNotNull drops null results before their fields are read.
                Iterable iterable = kotlin.collections.CollectionsKt.filterNotNull(reportList);
                if (iterable != null) {
                  for (PackageResult result : (Iterable<PackageResult>) iterable) {
                    MetricEntry metricEntry = new MetricEntry();
                    metricEntry.setKey("hy_check");
                    HealthCheckValue checkValue = new HealthCheckValue();
                    checkValue.size = result.size;
                    metricEntry.setValue(checkValue);
                    HealthCheckDimension dimension = new HealthCheckDimension();
                    dimension.hyId = result.hyId;
                    dimension.version = String.valueOf(result.hyVersion);
                    dimension.resultType = result.resultType;
                    dimension.loadType = String.valueOf(result.loadType);
                    metricEntry.setDimension(dimension);
                    metricEntry.setEventClientTimeStamp(currentTimeMillis);
                    metricList.add(metricEntry);
                  }
                }
              }
              metricReporter.reportMetrics(metricList);
            }
          }
        }
        return packageList;
      }
    }).subscribeOn(scheduler).flatMap(new Function() {
      @Override
      public Object apply(Object value) {
        List packageList = (List) value;
        Object patchResult = PatchProxy.applyOneRefs(packageList, this, getClass(), "1");
        Observable requestObservable;
        if (patchResult != PatchProxyResult.class) {
          requestObservable = (Observable) patchResult;
        } else {
          String packageListJson;
          try {
            // The valid list is serialized into the request body as JSON.
            packageListJson = JsonUtils.toJson(packageList);
          } catch (Exception e) {
            Logger2.error(e);
            // If serialization fails, an empty JSON array is sent so the request still goes out.
            packageListJson = "[]";
          }
          OfflinePackageManager manager = OfflinePackageManager.this;
          Object apiResult = PatchProxy.apply(null, manager, OfflinePackageManager.class, "29");
          OfflineApi offlineApi;
          if (apiResult != PatchProxyResult.class) {
            offlineApi = (OfflineApi) apiResult;
          } else {
            Yoda yoda = Yoda.get();
            offlineApi = yoda.getYodaApi().getOfflineApi();
          }
          // These are the switch values captured when the round began, not values read again now.
          boolean flag = requestFlag;
          boolean option = requestOption;
          requestObservable = offlineApi.requestPackageInfo(flag, option, packageListJson);
        }
        return requestObservable;
      }
    });
    AzerothSchedulers.Companion schedulers = AzerothSchedulers.Companion;
    // observeOn moves the API result to the main thread, where the observer below runs.
    Observable scheduled = observable.subscribeOn(schedulers.networkThread()).observeOn(schedulers.mainThread());
    // Observer of the package-info response; its disposable is kept through addDisposable.
    final class PackageInfoObserver extends AzerothApiObserver {
      @Override
      public void onApiSuccess(Object value) {
        HybridConfig config = (HybridConfig) value;
        if (!PatchProxy.applyVoidOneRefs(config, this, PackageInfoObserver.class, "2")) {
          OfflinePackageManager.this.requestSuccessTime = SystemClock.elapsedRealtime();
          Logger2.info("Request offline package info success.");
          OfflinePackageManager manager = OfflinePackageManager.this;
          if (!PatchProxy.applyVoidOneRefs(config, manager, OfflinePackageManager.class, "25")) {
            // Offline support is checked again here, at response time, before any package work
            // starts.
            if (manager.isOfflineEnabled()) {
              Collection infoList = config.infoList;
              // A null or empty list still posts the update event below but starts no package
              // work.
              if (infoList != null && !infoList.isEmpty()) {
                Logger2.info("Start to send offline package to handler.");
                // Entries are mapped in parallel on the offline scheduler by PackageInfoMapper,
                // then merged back into one sequence for the handle consumers.
                Flowable flowable = Flowable.fromIterable(infoList).parallel().runOn(manager.scheduler)
                    .map(new PackageInfoMapper<>(manager)).sequential();
                PackageHandleConsumer onNext = PackageHandleConsumer.INSTANCE;
                PackageHandleErrorConsumer onError = PackageHandleErrorConsumer.INSTANCE;
                PackageHandleCompleteAction onComplete = new PackageHandleCompleteAction(manager);
                // RequestMax asks for Long.MAX_VALUE items on subscription, so demand from this
                // subscriber does not hold the merged flowable back.
                manager.addDisposable(flowable.subscribe(onNext, onError, onComplete,
                    FlowableInternalHelper.RequestMax.INSTANCE));
              }
            }
          }
          // Posted after every successful response, even when offline support is off or the list
          // is empty.
          RxBus.INSTANCE.post(new OfflineInfoUpdatedEvent(config));
          Yoda yoda = Yoda.get();
          // Set only once: the first success stores wall-clock time, and later successes leave it
          // unchanged.
          if (yoda.getInitSDKInfo().firstOfflineRequestSuccessTime == null) {
            Yoda current = Yoda.get();
            current.getInitSDKInfo().firstOfflineRequestSuccessTime = System.currentTimeMillis();
          }
        }
      }

      @Override
      public void onStart(Disposable disposable) {
        if (PatchProxy.applyVoidOneRefs(disposable, this, PackageInfoObserver.class, "1")) {
          return;
        }
        // Listeners hear of the request as soon as the observer is subscribed, before any network
        // result.
        Iterator<OfflinePackageListener> iterator = OfflinePackageManager.this.getListeners().iterator();
        while (iterator.hasNext()) {
          iterator.next().onRequestStart();
        }
      }

      @Override
      public void onApiFail(AzerothApiError error) {
        if (PatchProxy.applyVoidOneRefs(error, this, PackageInfoObserver.class, "3")) {
          return;
        }
        // Failures are only logged; requestStartTime keeps its new value, so the next tryRequest
        // still waits out the full interval.
        Logger2.error(error);
      }
    }
    addDisposable(((PackageInfoObserver) scheduled.subscribeWith(new PackageInfoObserver())).getDisposable());
  }

  public boolean isNetworkConnected() {
    Object patchResult = PatchProxy.apply(null, this, OfflinePackageManager.class, "27");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    }
    return NetworkUtils.isNetworkAvailable(AppContext.INSTANCE.getContext());
  }

  /**
   * Synchronized so that the enabled check, the interval check and the start of a round happen as
   * one step. It returns true only when a round was actually started.
   */
  public synchronized boolean tryRequest() {
    Object patchResult = PatchProxy.apply(null, this, OfflinePackageManager.class, "20");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    }
    if (!isOfflineEnabled()) {
      return false;
    }
    if (isRequestIntervalExceeded()) {
      requestOfflinePackageInfo();
      return true;
    }
    return false;
  }

  public final boolean isRequestIntervalExceeded() {
    Object patchResult = PatchProxy.apply(null, this, OfflinePackageManager.class, "26");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    }
    // The comparison is strict. With requestStartTime 10000 and an interval of 60000, a time of
    // 70000 gives false and 70001 gives true. Before the first round requestStartTime is 0, so the
    // gap is measured from boot.
    return SystemClock.elapsedRealtime() - requestStartTime > requestInterval;
  }

  public final boolean isOfflineEnabled() {
    Object patchResult = PatchProxy.apply(null, this, OfflinePackageManager.class, "4");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    }
    Yoda yoda = Yoda.get();
    YodaInitConfig config = yoda.getConfig();
    // A missing init config counts as disabled.
    if (!BoolUtil.isTrue(config != null ? Boolean.valueOf(config.enableOfflinePackage()) : null)) {
      return false;
    }
    return true;
  }

  public final OfflinePackageConfig getMatchInfo(String hyId) {
    Object patchResult = PatchProxy.applyOneRefs(hyId, this, OfflinePackageManager.class, "19");
    if (patchResult != PatchProxyResult.class) {
      return (OfflinePackageConfig) patchResult;
    }
    // Returns null when no installed package with this hyId is recorded.
    return matchInfoMap.get(hyId);
  }

  public final PackageRequestInfo getRequestInfo(String hyId) {
    Object patchResult = PatchProxy.applyOneRefs(hyId, this, OfflinePackageManager.class, "18");
    if (patchResult != PatchProxyResult.class) {
      return (PackageRequestInfo) patchResult;
    }
    // Returns null when no request state is recorded for this hyId.
    return requestInfoMap.get(hyId);
  }

  /**
   * The maps, scheduler and listener list are built first because the steps below use them.
   * Handling of app events and loading of stored info start only when offline support is enabled.
   */
  public OfflinePackageManager(YodaInitConfig config) {
    disposables = new CompositeDisposable();
    requestInfoMap = new ConcurrentHashMap<>();
    matchInfoMap = new ConcurrentHashMap<>();
    Scheduler offlineScheduler = Schedulers.from(ElasticExecutors.create("yoda_offline", 0));
    scheduler = offlineScheduler;
    listeners = new ArrayList<>();
    requestInterval = config.getRequestConfigTimeInterval();
    if (!PatchProxy.applyVoid(null, this, OfflinePackageManager.class, "5")) {
      Yoda yoda = Yoda.get();
      YodaStorage yodaStorage = yoda.getYodaStorage();
      storage = yodaStorage;
    }
    // AppEventConsumer receives AppContext's app events; the subscription lives in disposables.
    if (!PatchProxy.applyVoid(null, this, OfflinePackageManager.class, "7") && isOfflineEnabled()) {
      addDisposable(AppContext.INSTANCE.observeAppEvents().subscribe(new AppEventConsumer(this),
          AppEventErrorConsumer.INSTANCE));
    }
    if (!PatchProxy.applyVoidOneRefs(config, this, OfflinePackageManager.class, "6") && isOfflineEnabled()) {
      // Stored info is loaded on the offline scheduler; the completion action receives the init
      // config.
      addDisposable(Observable.fromCallable(new LoadStoredInfoCallable<>(this)).subscribeOn(scheduler)
          .subscribe(new LoadStoredInfoConsumer(this), LoadStoredInfoErrorConsumer.INSTANCE,
              new LoadStoredInfoCompleteAction(this, config)));
    }
  }

  /**
   * Replaces the entry for info.hyId and tells every listener. Only the in-memory map is written
   * here.
   */
  public final void updateRequestInfo(PackageRequestInfo info) {
    if (PatchProxy.applyVoidOneRefs(info, this, OfflinePackageManager.class, "39")) {
      return;
    }
    requestInfoMap.put(info.hyId, info);
    Iterator<OfflinePackageListener> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onRequestInfoChanged(info.hyId);
    }
  }

  /**
   * Resolves the zip path on subscription, then downloads packageUrl into it with MD5
   * verification. The verified File is emitted on the offline scheduler. Nothing runs until the
   * result is subscribed.
   */
  public final Observable<File> downloadFullPackage(PackageRequestInfo info) {
    Object patchResult = PatchProxy.applyOneRefs(info, this, OfflinePackageManager.class, "37");
    if (patchResult != PatchProxyResult.class) {
      return (Observable) patchResult;
    }
    Logger2.info("Start to download full package " + info.hyId);
    // fromCallable defers getZipFile, which creates the zip folder and an empty file, until
    // subscription.
    Observable observable = Observable.fromCallable(new FullPackageFileCallable(info)).flatMap(new Function() {
      @Override
      public Object apply(Object value) {
        File targetFile = (File) value;
        Object applyResult = PatchProxy.applyOneRefs(targetFile, this, getClass(), "1");
        Observable fileObservable;
        if (applyResult != PatchProxyResult.class) {
          fileObservable = (Observable) applyResult;
        } else {
          OfflinePackageManager manager = OfflinePackageManager.this;
          PackageRequestInfo requestInfo = info;
          // The request's md5 is used both for the skip-if-equal check in downloadFile and for the
          // final check in Md5CheckMapper.
          fileObservable = manager.downloadFile(requestInfo.packageUrl, targetFile, requestInfo.md5, requestInfo)
              .observeOn(OfflinePackageManager.this.scheduler);
        }
        return fileObservable;
      }
    });
    return observable;
  }

  /**
   * Drives one server entry to an installed package and reports the outcome. packageType 1 takes
   * the full-package chain, 2 takes the patch chain, and any other value fails with
   * PARAMETER_ERROR. On success the request is marked DOWNLOADED, pages and the RxBus are told,
   * and a SUCCESS report is sent. On failure the request status is reset and a failure report is
   * sent.
   */
  public final void handleRequestInfo(PackageRequestInfo info) {
    if (PatchProxy.applyVoidOneRefs(info, this, OfflinePackageManager.class, "32")) {
      return;
    }
    Logger2.info("Start to handle net request info " + info.hyId);
    OfflinePackageConfig matchInfo = matchInfoMap.get(info.hyId);
    // Captured before any work starts so the update event can carry the previous version; it is 0
    // when no package was installed.
    int oldVersion = matchInfo != null ? matchInfo.version : 0;
    addDisposable(Observable.just(info).flatMap(new Function() {
      @Override
      public Object apply(Object value) throws YodaError {
        PackageRequestInfo item = (PackageRequestInfo) value;
        Object patchResult = PatchProxy.applyOneRefs(item, this, getClass(), "1");
        Observable resultObservable;
        if (patchResult != PatchProxyResult.class) {
          resultObservable = (Observable) patchResult;
        } else {
          PackageRequestInfo requestInfo = info;
          int packageType = requestInfo.packageType;
          // For example, type 3 reaches the throw below, and the error consumer reports it.
          if (packageType != 1) {
            if (packageType != 2) {
              throw new YodaError("PARAMETER_ERROR", "Unknown package type " + info.packageType, null, 4,
                  null);
            }
            OfflinePackageManager manager = OfflinePackageManager.this;
            Object patchPackageResult = PatchProxy.applyOneRefs(requestInfo, manager, OfflinePackageManager.class, "36");
            if (patchPackageResult != PatchProxyResult.class) {
              resultObservable = (Observable) patchPackageResult;
            } else {
              // One mutable flag, starting true, is passed to the fallback, load and result steps,
              // so a change made by one step is seen by the others.
              Ref.BooleanRef isPatch = new Ref.BooleanRef();
              isPatch.element = true;
              Object downloadResult = PatchProxy.applyOneRefs(requestInfo, manager, OfflinePackageManager.class, "38");
              Observable patchObservable;
              if (downloadResult != PatchProxyResult.class) {
                patchObservable = (Observable) downloadResult;
              } else {
                Logger2.info("Start to download patch package " + requestInfo.hyId);
                // The patch file path is resolved on subscription; the download step then runs on
                // the offline scheduler.
                patchObservable = Observable.fromCallable(new PatchFileCallable<>(requestInfo)).observeOn(manager.scheduler)
                    .flatMap(new PatchDownloadFunction(manager, requestInfo));
              }
              // Order matters. onErrorResumeNext sits after the apply step and before unzip, so an
              // error from the patch download or apply goes to PatchFallbackFunction instead of
              // ending the chain, and unzip and load then run on whatever that function returns.
              resultObservable = patchObservable.flatMap(new PatchApplyFunction(manager, requestInfo))
                  .onErrorResumeNext(new PatchFallbackFunction(manager, isPatch, requestInfo))
                  .flatMap(new PatchUnzipFunction(manager, requestInfo))
                  .flatMap(new PatchLoadFunction(manager, requestInfo, isPatch))
                  .map(new PatchResultMapper<>(isPatch));
            }
          } else {
            OfflinePackageManager manager = OfflinePackageManager.this;
            Object fullPackageResult = PatchProxy.applyOneRefs(requestInfo, manager, OfflinePackageManager.class, "35");
            if (fullPackageResult != PatchProxyResult.class) {
              resultObservable = (Observable) fullPackageResult;
            } else {
              // Full chain: the verified zip is unzipped, loaded into match info, and mapped to
              // the Boolean that the success consumer reads.
              resultObservable = manager.downloadFullPackage(requestInfo)
                  .flatMap(new FullPackageUnzipFunction(manager, requestInfo))
                  .flatMap(new FullPackageLoadFunction(manager, requestInfo))
                  .map(FullPackageResultMapper.INSTANCE);
            }
          }
        }
        return resultObservable;
      }
    }).subscribeOn(scheduler).subscribe(new Consumer() {
      @Override
      public void accept(Object value) {
        // The emitted Boolean is used as the report's isPatch value.
        Boolean result = (Boolean) value;
        if (!PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
          OfflinePackageManager manager = OfflinePackageManager.this;
          PackageRequestInfo requestInfo = info;
          int previousVersion = oldVersion;
          boolean patched = result;
          if (!PatchProxy.isSupport(OfflinePackageManager.class)
              || !PatchProxy.applyVoidThreeRefs(requestInfo, previousVersion, patched, manager,
                  OfflinePackageManager.class, "33")) {
            requestInfo.status = "DOWNLOADED";
            // The DOWNLOADED status reaches listeners through updateRequestInfo.
            manager.updateRequestInfo(requestInfo);
            if (!PatchProxy.isSupport(OfflinePackageManager.class)
                || !PatchProxy.applyVoidTwoRefs(requestInfo, previousVersion, manager, OfflinePackageManager.class,
                    "51")) {
              Logger2.info("Notify " + requestInfo.hyId + " is updated.");
              String hyId = requestInfo.hyId;
              int version = requestInfo.version;
              Yoda yoda = Yoda.get();
              long lastRequestTimestamp = yoda.getLastRequestTimestamp();
              // Pages receive a hybrid-updated event with the old and new versions. For example,
              // installing version 5 over version 3 sends 3 and 5, and a first install sends 0 as
              // the old version.
              HybridUpdatedParams params = new HybridUpdatedParams(hyId, previousVersion, version,
                  lastRequestTimestamp);
              WebEventDispatcher.getInstance().dispatch(null, "hybrid-updated", JsonUtils.toJson(params));
              // Observers inside the app get the same news through RxBus.
              RxBus.INSTANCE.post(new PackageUpdatedEvent(requestInfo));
            }
            PackageResult.Companion resultFactory = PackageResult.Companion;
            Object successResult = PatchProxy.applyOneRefs(requestInfo, resultFactory, PackageResult.Companion.class,
                "1");
            PackageResult packageResult;
            if (successResult != PatchProxyResult.class) {
              packageResult = (PackageResult) successResult;
            } else {
              packageResult = new PackageResult();
              packageResult.hyId = requestInfo.hyId;
              packageResult.hyVersion = requestInfo.version;
              packageResult.resultType = "SUCCESS";
              packageResult.costTime = requestInfo.downloadCostTime;
              packageResult.loadType = requestInfo.loadType;
            }
            // The size is measured from the unpacked directory at report time and replaces
            // anything the factory set.
            packageResult.size = FileUtils.getSize(OfflinePackageManager.Companion.getPackageDir(requestInfo.hyId));
            packageResult.isPatch = patched;
            long startTime = manager.requestStartTime;
            long successTime = manager.requestSuccessTime;
            if (!PatchProxy.isSupport(PackageResult.class)
                || !PatchProxy.applyVoidTwoRefs(startTime, successTime, packageResult, PackageResult.class, "1")) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              // Each span is set only when it is positive. For example, a start of 1000, a success
              // at 4000 and a current time of 9000 give startupToUpdate 8000 and updateTime 5000.
              if (elapsedRealtime >= 0L) {
                if (elapsedRealtime > startTime) {
                  packageResult.startupToUpdate = elapsedRealtime - startTime;
                }
                if (elapsedRealtime > successTime) {
                  packageResult.updateTime = elapsedRealtime - successTime;
                }
              }
            }
            OfflineReporter.Companion.report(packageResult);
          }
        }
      }
    }, new Consumer() {
      @Override
      public void accept(Object value) {
        Throwable error = (Throwable) value;
        if (!PatchProxy.applyVoidOneRefs(error, this, getClass(), "1")) {
          OfflinePackageManager manager = OfflinePackageManager.this;
          PackageRequestInfo requestInfo = info;
          if (!PatchProxy.applyVoidTwoRefs(requestInfo, error, manager, OfflinePackageManager.class, "34")) {
            YodaError yodaError;
            if (error instanceof YodaError) {
              yodaError = (YodaError) error;
            } else {
              // Errors that are not YodaError are wrapped as UNKNOWN so the report always has a
              // result type and message.
              yodaError = new YodaError("UNKNOWN", null, error, 2, null);
            }
            // resetStatus is applied and then republished to listeners through updateRequestInfo.
            requestInfo.resetStatus();
            manager.updateRequestInfo(requestInfo);
            PackageResult.Companion resultFactory = PackageResult.Companion;
            Object failResult = PatchProxy.applyTwoRefs(yodaError, requestInfo, resultFactory,
                PackageResult.Companion.class, "2");
            PackageResult packageResult;
            if (failResult != PatchProxyResult.class) {
              packageResult = (PackageResult) failResult;
            } else {
              packageResult = new PackageResult();
              packageResult.hyId = requestInfo.hyId;
              packageResult.hyVersion = requestInfo.version;
              packageResult.resultType = yodaError.toResultType();
              packageResult.message = yodaError.getMessage();
              packageResult.loadType = requestInfo.loadType;
            }
            OfflineReporter.Companion.report(packageResult);
          }
        }
      }
    }));
  }

  /**
   * Removes both records for a package. Match info goes first (map, database, onMatchInfoChanged),
   * then request info (map, database, onRequestInfoChanged).
   */
  public final void removePackage(String hyId) {
    if (PatchProxy.applyVoidOneRefs(hyId, this, OfflinePackageManager.class, "43")) {
      return;
    }
    removeMatchInfo(hyId);
    if (!PatchProxy.applyVoidOneRefs(hyId, this, OfflinePackageManager.class, "41")) {
      requestInfoMap.remove(hyId);
      YodaStorage yodaStorage = storage;
      if (!PatchProxy.applyVoidOneRefs(hyId, yodaStorage, YodaStorage.class, "9")) {
        yodaStorage.database.requestInfoDao().delete(hyId);
      }
      Iterator<OfflinePackageListener> iterator = listeners.iterator();
      while (iterator.hasNext()) {
        iterator.next().onRequestInfoChanged(hyId);
      }
    }
  }

  /**
   * Also used by the validation pass for packages whose files are missing. Listeners are told only
   * after the database row has been deleted.
   */
  public final void removeMatchInfo(String hyId) {
    if (PatchProxy.applyVoidOneRefs(hyId, this, OfflinePackageManager.class, "42")) {
      return;
    }
    matchInfoMap.remove(hyId);
    YodaStorage yodaStorage = storage;
    if (!PatchProxy.applyVoidOneRefs(hyId, yodaStorage, YodaStorage.class, "13")) {
      yodaStorage.database.matchInfoDao().delete(hyId);
    }
    Iterator<OfflinePackageListener> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onMatchInfoChanged(hyId);
    }
  }

  /**
   * Wraps UnzipCallable so the unzip runs on subscription, on the subscriber's thread, with its
   * start, success and error logged.
   */
  public final Observable<File> unzipPackage(PackageRequestInfo info) {
    Object patchResult = PatchProxy.applyOneRefs(info, this, OfflinePackageManager.class, "48");
    if (patchResult != PatchProxyResult.class) {
      return (Observable) patchResult;
    }
    Logger2.info("Start to unzip net package " + info.hyId);
    return Observable.fromCallable(new UnzipCallable(info)).doOnSubscribe(UnzipStartLogger.INSTANCE)
        .doOnNext(UnzipSuccessLogger.INSTANCE).doOnError(UnzipErrorLogger.INSTANCE);
  }

  /**
   * A null disposable is ignored.
   */
  public final void addDisposable(Disposable disposable) {
    if (PatchProxy.applyVoidOneRefs(disposable, this, OfflinePackageManager.class, "52")) {
      return;
    }
    if (disposable == null) {
      return;
    }
    // A disposed CompositeDisposable disposes anything added to it at once, so a fresh container
    // is created first.
    if (disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }
    disposables.add(disposable);
  }

  /**
   * Records an unpacked package as installed. It builds the config from the request info, reads
   * the manifest, measures the directory, saves the config to the map, the database and the
   * listeners, and gives YodaCodeCache the new path and version. One EmptyResult is emitted per
   * subscription, and the shared Download* loggers record the start, success or error.
   */
  public final Observable<EmptyResult> loadMatchInfo(PackageRequestInfo info, boolean isPatch) {
    if (PatchProxy.isSupport(OfflinePackageManager.class)) {
      Object patchResult = PatchProxy.applyTwoRefs(info, isPatch, this, OfflinePackageManager.class, "50");
      if (patchResult != PatchProxyResult.class) {
        return (Observable) patchResult;
      }
    }
    Logger2.info("Start to load match info " + info.hyId);
    Observable observable = Observable.fromCallable(new Callable() {
      @Override
      public Object call() {
        Object patchResult = PatchProxy.apply(null, this, getClass(), "1");
        EmptyResult loadResult;
        if (patchResult != PatchProxyResult.class) {
          loadResult = (EmptyResult) patchResult;
        } else {
          OfflinePackageConfig.Companion configFactory = OfflinePackageConfig.Companion;
          PackageRequestInfo requestInfo = info;
          Object configResult = PatchProxy.applyOneRefs(requestInfo, configFactory, OfflinePackageConfig.Companion.class,
              "1");
          OfflinePackageConfig matchInfo;
          if (configResult != PatchProxyResult.class) {
            matchInfo = (OfflinePackageConfig) configResult;
          } else {
            matchInfo = new OfflinePackageConfig(requestInfo.hyId);
            matchInfo.loadType = requestInfo.loadType;
            matchInfo.hostMap = requestInfo.domainFileMap;
            matchInfo.version = requestInfo.version;
            matchInfo.packageType = requestInfo.packageType;
            matchInfo.isImportant = requestInfo.isImportant;
            matchInfo.isCommon = requestInfo.isCommon;
          }
          OfflinePackageManager manager = OfflinePackageManager.this;
          String hyId = info.hyId;
          Object manifestResult = PatchProxy.applyOneRefs(hyId, manager, OfflinePackageManager.class, "46");
          Map manifestMap;
          if (manifestResult != PatchProxyResult.class) {
            manifestMap = (Map) manifestResult;
          } else {
            // Manifest problems do not fail the load: a missing or empty file, or JSON that fails
            // to parse, leaves an empty manifest map.
            manifestMap = new LinkedHashMap<>();
            File manifestFile = OfflinePackageManager.Companion.getManifestFile(hyId);
            if (manifestFile != null && manifestFile.exists()) {
              String content = FileUtils.readText(manifestFile);
              if (content.length() == 0) {
                Logger2.warn("The " + hyId + " manifest file is null or empty.");
              } else {
                Type type = new ManifestTypeToken().getType();
                try {
                  Object parsed = JsonUtils.fromJson(content, type);
                  // The parsed entries are copied into the ordered map, so the manifests keep the
                  // JSON's key order.
                  manifestMap.putAll((Map) parsed);
                } catch (Throwable e) {
                  Logger2.error(e);
                }
              }
            } else {
              Logger2.warn("The " + hyId + " manifest file is null or empty.");
            }
          }
          matchInfo.manifests = manifestMap;
          // 1: 全量包，2: 补丁包
          matchInfo.installMode = isPatch ? 2 : 1;
          File packageDir = OfflinePackageManager.Companion.getPackageDir(info.hyId);
          // Size and file count are taken after the unzip, so they describe the files actually on
          // disk.
          matchInfo.size = FileUtils.getSize(packageDir);
          matchInfo.fileCount = FileUtils.getFileCount(packageDir);
          OfflinePackageManager saver = OfflinePackageManager.this;
          if (!PatchProxy.applyVoidOneRefs(matchInfo, saver, OfflinePackageManager.class, "40")) {
            // The config goes into the map first, then the database, then the listeners, so a
            // listener calling getMatchInfo already sees the new config.
            saver.matchInfoMap.put(matchInfo.hyId, matchInfo);
            YodaStorage yodaStorage = saver.storage;
            if (!PatchProxy.applyVoidOneRefs(matchInfo, yodaStorage, YodaStorage.class, "12")) {
              yodaStorage.database.matchInfoDao().insert(matchInfo);
            }
            Iterator<OfflinePackageListener> iterator = saver.listeners.iterator();
            while (iterator.hasNext()) {
              iterator.next().onMatchInfoChanged(matchInfo.hyId);
            }
          }
          YodaCodeCache codeCache = YodaCodeCache.INSTANCE;
          String packageHyId = info.hyId;
          String absolutePath = packageDir.getAbsolutePath();
          // The code cache is pointed at the absolute package directory and the installed version.
          codeCache.updatePackage(packageHyId, absolutePath, info.version);
          loadResult = new EmptyResult();
        }
        return loadResult;
      }
    }).doOnSubscribe(DownloadStartLogger.INSTANCE).doOnNext(DownloadSuccessLogger.INSTANCE)
        .doOnError(DownloadErrorLogger.INSTANCE);
    return observable;
  }

  /**
   * Downloads url into targetFile and emits that File after a second MD5 check. Inputs are checked
   * in this order: folder and file name, then URL, then downloader. Each failed check ends the
   * stream with a YodaError before any download starts.
   */
  public final Observable<File> downloadFile(String url, File targetFile, String md5, PackageRequestInfo info) {
    Object patchResult = PatchProxy.applyFourRefs(url, targetFile, md5, info, this, OfflinePackageManager.class, "47");
    if (patchResult != PatchProxyResult.class) {
      return (Observable) patchResult;
    }
    // After the source, observeOn moves the result to the offline scheduler before Md5CheckMapper
    // reads the file; the Package* loggers then record subscribe, success and error.
    Observable observable = Observable.create(new ObservableOnSubscribe() {
      @Override
      public final void subscribe(ObservableEmitter emitter) throws IOException {
        if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
          return;
        }
        File parentFile = targetFile.getParentFile();
        String absolutePath;
        // A file with no parent gives an empty path, which fails the check below.
        if (parentFile == null || (absolutePath = parentFile.getAbsolutePath()) == null) {
          absolutePath = "";
        }
        String zipName = targetFile.getName();
        if (absolutePath.length() != 0) {
          if (zipName.length() != 0) {
            if (url.length() == 0) {
              emitter.onError(new YodaError("PARAMETER_ERROR", "The download url is null or empty", null, 4,
                  null));
              return;
            }
            Downloader downloader = OfflinePackageManager.this.getDownloader();
            if (downloader == null) {
              emitter.onError(new YodaError("STATE_ERROR", "The downloader hasn't init.", null, 4, null));
              return;
            }
            File parentDir = targetFile.getParentFile();
            // The parent folder is created if it is missing so the downloader can write into it.
            if (!BoolUtil.isTrue(parentDir != null ? Boolean.valueOf(parentDir.exists()) : null)) {
              File dirToCreate = targetFile.getParentFile();
              if (dirToCreate != null) {
                dirToCreate.mkdirs();
              }
            }
            // getZipFile creates the file if it is absent, so for full packages this branch also
            // runs on a first download.
            if (targetFile.exists()) {
              if (Md5Utils.checkMd5(md5, targetFile)) {
                Logger2.info("The " + info.hyId + " md5 is equal, no need to download again.");
                // A matching file skips the download and reports a cost time of 0.
                emitter.onNext(0L);
                emitter.onComplete();
                return;
              }
              // A mismatching file is replaced with a new empty one before the download starts.
              FileUtils.delete(targetFile);
              targetFile.createNewFile();
            }
            DownloadTaskBuilder request = new DownloadTaskBuilder();
            request.setUrl(url);
            request.setDestination(absolutePath, zipName);
            // The request carries the package's own download policy.
            request.downloadPolicy = info.getDownloadPolicy();
            request.setBizType("yoda_offline_package");
            request.setSdkName("com.kwai.middleware:yoda");
            // Important packages use enqueue mode; all others use pre_download.
            if (info.isImportant) {
              request.setDownloadMode("enqueue");
            } else {
              request.setDownloadMode("pre_download");
            }
            request.type = "dynamic_yoda";
            String hyId = info.hyId;
            // The extras map is created on demand before the hyid entry is added.
            if (request.extras == null) {
              request.extras = new LinkedHashMap<>();
            }
            Map<String, Serializable> extras = request.extras;
            if (extras != null) {
              extras.put("hyid", hyId);
            }
            // From here the stream is driven by DownloadTaskListener: completion emits the cost
            // time, and cancel or failure emit a YodaError.
            downloader.download(request, new DownloadTaskListener(zipName, emitter));
            return;
          }
        }
        // Reached when either the folder path or the file name is empty.
        emitter.onError(new YodaError("PARAMETER_ERROR", "The offline package folder or filename is null or empty",
            null, 4, null));
      }
    }).observeOn(this.scheduler).map(new Md5CheckMapper<>(targetFile, md5, info))
        .doOnSubscribe(PackageDownloadStartLogger.INSTANCE).doOnNext(PackageDownloadSuccessLogger.INSTANCE)
        .doOnError(PackageDownloadErrorLogger.INSTANCE);
    return observable;
  }

  /** Static forms of the Companion's path helpers, for Kotlin callers. */
  public static File getPackageDir(String hyId) {
    return Companion.getPackageDir(hyId);
  }

  /**
   * Path helpers for the package store under the app's files directory. Each helper creates the
   * folders it returns, and the zip and patch helpers also create an empty file.
   */
  public static final class Companion {
    public Companion() {}

    @JvmStatic
    public final File getRootDir() {
      Object patchResult = PatchProxy.apply(null, this, Companion.class, "1");
      if (patchResult != PatchProxyResult.class) {
        return (File) patchResult;
      }
      // The root is <filesDir>/yoda_offline_package and is created on any call that finds it
      // missing.
      File rootDir = new File(AppContext.INSTANCE.getContext().getFilesDir(), "yoda_offline_package");
      if (!rootDir.exists()) {
        rootDir.mkdirs();
      }
      return rootDir;
    }

    public Companion(DefaultConstructorMarker marker) {}

    /**
     * Returns <root>/zip/<hyId>, creating the folder and an empty file if needed.
     */
    @JvmStatic
    public final File getZipFile(String hyId) {
      try {
        Object patchResult = PatchProxy.applyOneRefs(hyId, this, Companion.class, "5");
        if (patchResult != PatchProxyResult.class) {
          return (File) patchResult;
        }
        Object dirResult = PatchProxy.apply(null, this, Companion.class, "3");
        File zipDir;
        if (dirResult != PatchProxyResult.class) {
          zipDir = (File) dirResult;
        } else {
          File rootDir = getRootDir();
          zipDir = new File(rootDir, "zip");
          if (!zipDir.exists()) {
            zipDir.mkdirs();
          }
        }
        File zipFile = new File(zipDir, hyId);
        if (!zipFile.exists()) {
          zipFile.createNewFile();
        }
        return zipFile;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Uses the same layout as getZipFile, but under the patch folder; here an IOException from
     * createNewFile is declared on the method.
     */
    @JvmStatic
    public final File getPatchFile(String hyId) throws IOException {
      Object patchResult = PatchProxy.applyOneRefs(hyId, this, Companion.class, "6");
      if (patchResult != PatchProxyResult.class) {
        return (File) patchResult;
      }
      Object dirResult = PatchProxy.apply(null, this, Companion.class, "4");
      File patchDir;
      if (dirResult != PatchProxyResult.class) {
        patchDir = (File) dirResult;
      } else {
        File rootDir = getRootDir();
        patchDir = new File(rootDir, "patch");
        if (!patchDir.exists()) {
          patchDir.mkdirs();
        }
      }
      File patchFile = new File(patchDir, hyId);
      if (!patchFile.exists()) {
        patchFile.createNewFile();
      }
      return patchFile;
    }

    /**
     * Returns <packageDir>/_manifest_.json without checking that the file exists. getPackageDir
     * creates the directory, so null comes back only when that creation fails.
     */
    @JvmStatic
    public final File getManifestFile(String hyId) {
      Object patchResult = PatchProxy.applyOneRefs(hyId, this, Companion.class, "7");
      if (patchResult != PatchProxyResult.class) {
        return (File) patchResult;
      }
      File packageDir = getPackageDir(hyId);
      if (!packageDir.exists()) {
        return null;
      }
      return new File(packageDir, "_manifest_.json");
    }

    /**
     * Returns <root>/<hyId>, creating the directory if it is missing.
     */
    @JvmStatic
    public final File getPackageDir(String hyId) {
      Object patchResult = PatchProxy.applyOneRefs(hyId, this, Companion.class, "2");
      if (patchResult != PatchProxyResult.class) {
        return (File) patchResult;
      }
      File packageDir = new File(getRootDir(), hyId);
      if (!packageDir.exists()) {
        packageDir.mkdirs();
      }
      return packageDir;
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
