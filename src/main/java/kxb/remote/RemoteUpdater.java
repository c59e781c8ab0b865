/*
 * Fetches and installs one platform's bundles from a remote update server. fetchUpdateInfo queries
 * the server along one of three paths and turns this platform's entries into RemoteVersionRecord
 * objects. Then, on the main thread, it removes offline bundles, rolls back flagged ones and
 * checks the requested bundle's minimum version. filterBundles chooses which records to fetch, and
 * startUpdate tries a diff package before the full package. Both packages go through
 * downloadBundleFile, which reuses or downloads a file and verifies its md5. Most methods first
 * ask a PatchProxy hook and keep its answer unless it is the PatchProxyResult.class sentinel.
 */
package kxb.remote;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.bundle5.BundleInfo;
import app.bundle5.BundleItem;
import app.bundle5.BundleRequest;
import app.bundle5.BundleResponse;
import app.bundle5.BundleUpdate;
import app.base.BaseUpdater;
import paths.FileLocator;
import app.bundle.BundleCleanerKt;
import app.bundle.BundleCleanerHolder;
import app.bundle.BundleEntity;
import app.check.MinVersionReporter;
import app.config8.BundleLogger;
import app.config8.CleanPolicy;
import app.config8.KxbLog;
import config.Logs;
import app.config8.AppSettings;
import app.config8.SettingsHolder;
import app.config.PresetVersionDownloader;
import app.info.RollbackBundleInfo;
import app.bundle3.BundleCallback;
import app.bundle3.BundleTaskInfo;
import versionrecord.PresetVersionRecord;
import app.model.UpdateResult;
import platform.PlatformConfig;
import platform.PlatformRegistry;
import platform.RollbackExecutor;
import defaults.BundleDefaults;
import util.BundleInitializer;
import md5.FileMd5Calculator;
import misc.RxUtils;

import com.google.gson.Gson;
import com.kwai.kxb.BundleSource;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.reactivex.subjects.SingleSubject;

import kxb.apicache.ApiPassport;
import kxb.apicache.ApiResponseCacheFunction;
import kxb.apicache.CacheErrorCallback;
import kxb.apicache.CacheSuccessCallback;
import kxb.apicache.DefaultBundleUpdater;
import kxb.apicache.InFlightUpdate;
import kxb.apicache.PlatformUpdateFunction;
import kxb.apicache.StartLogger;
import kxb.apicache.UpdateListenerFunction;

public class RemoteUpdater extends BaseUpdater {

  public RemoteUpdater(PlatformType platformType) {
    super(platformType);
  }

  @Override
  public String getType() {
    return "Remote";
  }

  /**
   * Keeps the records that are neither offline nor rolled back, that allow an immediate download
   * when immediately is set, and whose bundle id equals bundleId unless bundleId is empty. A null
   * offline or rollback flag counts as false because only Boolean.TRUE matches, and the matches go
   * into a new list.
   */
  @Override
  public List filterBundles(List list, String bundleId, boolean immediately) {
    // A hook result other than the PatchProxyResult.class sentinel replaces the whole default body
    // below; the same pattern guards the other numbered hooks in this class.
    if (PatchProxy.isSupport(RemoteUpdater.class)) {
      Object result = PatchProxy.applyThreeRefs(list, bundleId, immediately, this, RemoteUpdater.class, "4");
      if (result != PatchProxyResult.class) {
        return (List) result;
      }
    }
    ArrayList destination = new ArrayList<>();
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      RemoteVersionRecord config = (RemoteVersionRecord) element;
      boolean matches = true;
      // Example: with bundleId "" and immediately false, a record with offline null and rollback
      // false is kept; with immediately true, the same record is dropped when its
      // canDownloadImmediately is false.
      if (Intrinsics.areEqual(config.getOffline(), Boolean.TRUE)
          || Intrinsics.areEqual(config.getRollback(), Boolean.TRUE)
          || immediately && !config.canDownloadImmediately
          || !Intrinsics.areEqual(bundleId, "") && !Intrinsics.areEqual(bundleId, config.getBundleId())) {
        matches = false;
      }
      if (matches) {
        destination.add(element);
      }
    }
    return destination;
  }

  /**
   * Downloads one record, preferring the diff package and falling back to the full package, and
   * reports progress to updateListener. onDownloadStart fires before any download work, and the
   * final success or error callbacks receive the priority actually used.
   */
  @Override
  public Single startUpdate(DownloadPriority downloadPriority, boolean isPreloadMode, PresetVersionRecord bundleConfig,
      BundleCallback updateListener) {
    RemoteVersionRecord config = (RemoteVersionRecord) bundleConfig;
    if (PatchProxy.isSupport(RemoteUpdater.class)) {
      Object result = PatchProxy.applyFourRefs(downloadPriority, isPreloadMode, config, updateListener, this,
          RemoteUpdater.class, "7");
      if (result != PatchProxyResult.class) {
        return (Single) result;
      }
    }
    DownloadPriority tmpDownloadPriority = downloadPriority;
    updateListener.onDownloadStart(config);
    Object priorityResult;
    // The effective priority comes from hook "6" when present; otherwise preload mode overrides
    // the caller's priority, and any other mode keeps it unchanged.
    if (PatchProxy.isSupport(RemoteUpdater.class)
        && (priorityResult = PatchProxy.applyThreeRefs(downloadPriority, isPreloadMode, config, this,
        RemoteUpdater.class, "6")) != PatchProxyResult.class) {
      tmpDownloadPriority = (DownloadPriority) priorityResult;
    } else if (isPreloadMode) {
      CleanPolicy.Companion policy = CleanPolicy.Companion;
      Object downgradeResult = PatchProxy.apply(null, policy, CleanPolicy.class, "12");
      // With the kxb_preload_priority_downgrade switch off (its default is false), every preload
      // download runs at Middle; with it on, a record marked High drops to Middle and any other
      // record drops to Low.
      if (!(Boolean) (downgradeResult == PatchProxyResult.class
          ? policy.getSwitchValue("kxb_preload_priority_downgrade", boolean.class, Boolean.FALSE) : downgradeResult)) {
        tmpDownloadPriority = DownloadPriority.Middle;
      } else if (config.downloadPriority == DownloadPriority.High) {
        tmpDownloadPriority = DownloadPriority.Middle;
      } else {
        tmpDownloadPriority = DownloadPriority.Low;
      }
    }
    ArrayList list = new ArrayList<>();
    // a diff package is only used when its url and md5 are present and the mode is supported
    Object patchResult = PatchProxy.applyOneRefs(config, this, RemoteUpdater.class, "8");
    boolean patchBundle = false;
    if (patchResult != PatchProxyResult.class) {
      patchBundle = (Boolean) patchResult;
    } else {
      // The url is checked before the md5, so only the first empty field is logged; the mode must
      // be exactly "kdsdiff", and any failed check leaves patchBundle false so only the full
      // package is fetched.
      String diffUrl = config.getDiffUrl();
      if (diffUrl == null || diffUrl.length() == 0) {
        KxbLog.DefaultImpls.warn$default(Logs.getLogger(), "diff url is empty", null, 2, null);
      } else {
        String diffMd5 = config.getDiffMd5();
        if (diffMd5 == null || diffMd5.length() == 0) {
          KxbLog.DefaultImpls.warn$default(Logs.getLogger(), "diff md5 is empty", null, 2, null);
        } else {
          patchBundle = Intrinsics.areEqual(config.getDiffMode(), "kdsdiff");
        }
      }
    }

    // The diff download is added to the list first, so it is the first source tried below; hook
    // "10" may supply the whole diff Single instead.
    if (patchBundle) {
      Object patchSingleResult = PatchProxy.applyThreeRefs(tmpDownloadPriority, config, updateListener, this,
          RemoteUpdater.class, "10");
      Single patchSingle;
      if (patchSingleResult != PatchProxyResult.class) {
        patchSingle = (Single) patchSingleResult;
      } else {
        // onDitchStart tells the listener that the diff path is being tried, before its download
        // is built.
        updateListener.onDitchStart(config);
        String bundleId = config.getBundleId();
        String diffUrl = config.getDiffUrl();
        // On the default path both values were found non-empty above; checkNotNull throws a
        // NullPointerException if either is null.
        Intrinsics.checkNotNull(diffUrl);
        // The diffUrls list is used when it is non-empty, otherwise the single diffUrl; the diff
        // file is named and checked by the diff md5, not the full one.
        List<String> diffUrls = resolveUrls(diffUrl, config.diffUrls);
        String diffMd5 = config.getDiffMd5();
        Intrinsics.checkNotNull(diffMd5);
        // The downloaded diff file passes through record-bound subscribe, map, error and success
        // steps; an error from any of them, the map included, fails this source and lets the full
        // package be tried.
        patchSingle = downloadBundleFile(bundleId, diffUrls, tmpDownloadPriority, diffMd5, config.getVersionCode(),
            buildConfigJson(config), updateListener)
            .doOnSubscribe(new DownloadDispatcher2<>(config))
            .map(new MapHostView<>(this, config))
            .doOnError(new TimingRecord<>(updateListener, config))
            .doOnSuccess(new WelviLioEmitHandler<>(updateListener, config));
      }
      // Converted to an Observable so that the diff and full downloads can share one concatenated
      // list.
      Observable patchObservable = patchSingle.toObservable();
      list.add(patchObservable);
    }

    // The full package is always added last, using the record's url, urls and md5; hook "9" may
    // supply this Single instead.
    Object fullResult = PatchProxy.applyThreeRefs(tmpDownloadPriority, config, updateListener, this,
        RemoteUpdater.class, "9");
    Observable fullObservable = (fullResult != PatchProxyResult.class ? (Single) fullResult
        : downloadBundleFile(config.getBundleId(), resolveUrls(config.getUrl(), config.urls), tmpDownloadPriority,
            config.getMd5(), config.getVersionCode(), buildConfigJson(config), updateListener)).toObservable();
    list.add(fullObservable);
    // concatDelayError subscribes to the sources in order, and firstOrError takes the first file
    // emitted, so a successful diff means the full download never starts. A failed diff has its
    // error held back while the full download runs, and an error reaches subscribers only when
    // every source fails.
    return Observable.concatDelayError(list).firstOrError()
        .doOnSuccess(new EventData<>(updateListener, config, tmpDownloadPriority))
        .doOnError(new EndCallback<>(updateListener, config, tmpDownloadPriority));
  }

  /**
   * Queries the update server and returns the records for this platform. An empty curBundleId asks
   * for every bundle, either through the shared 3-in-1 query over all platform types or through a
   * query for this platform only; a non-empty id asks for that one bundle. The result is delivered
   * on the main thread after the cleanup and version checks below.
   */
  @Override
  public Single<UpdateResult<RemoteVersionRecord>> fetchUpdateInfo(
    String curBundleId,
    boolean use3in1Query,
    boolean postBundleInfo,
    int bundleVersionCode,
    BundleCallback updateListener
  ) {
    if (PatchProxy.isSupport(RemoteUpdater.class)) {
      Object result = PatchProxy.apply(
          new Object[]{curBundleId, use3in1Query, postBundleInfo, bundleVersionCode, updateListener}, this,
          RemoteUpdater.class, "1");
      if (result != PatchProxyResult.class) {
        return (Single) result;
      }
    }
    Single updateApi;
    if (Intrinsics.areEqual(curBundleId, "")) {
      Single queryApi;
      // The 3-in-1 query covers every PlatformType value in one request that concurrent callers
      // share.
      if (use3in1Query) {
        InFlightUpdate inFlightUpdate = InFlightUpdate.INSTANCE;
        // Locking InFlightUpdate.INSTANCE makes reading and publishing inFlightSubject a single
        // step, so two callers cannot both start a query.
        synchronized (inFlightUpdate) {
          Object queryResult = PatchProxy.applyOneRefs(updateListener, inFlightUpdate, InFlightUpdate.class, "1");
          if (queryResult != PatchProxyResult.class) {
            queryApi = (Single) queryResult;
          } else {
            Ref.ObjectRef subjectRef = new Ref.ObjectRef<>();
            // reuse a query that is still running
            if ((subjectRef.element = InFlightUpdate.inFlightSubject) != null) {
              KxbLog.DefaultImpls.info$default(Logs.getLogger(), "found update in the air", null, 2, null);
              queryApi = (SingleSubject) subjectRef.element;
            } else {
              // The subject is published before the query chain is built; the chain is cold, so no
              // request goes out until the returned Single is subscribed, while other callers
              // already wait on the subject.
              SingleSubject<ApiPassport> subject = SingleSubject.create();
              subjectRef.element = subject;
              InFlightUpdate.inFlightSubject = subject;
              // Loads the local bundles of all platform types, flatMaps them through
              // UpdateListenerFunction bound to the listener, logs on subscribe, and hands
              // subjectRef to the success and error callbacks.
              queryApi = BundleCleanerKt.loadBundlesByPlatform(kotlin.collections.ArraysKt.toList(PlatformType.values()))
                  .flatMap(new UpdateListenerFunction<>(updateListener))
                  .doOnSubscribe(StartLogger.INSTANCE)
                  .doOnSuccess(new CacheSuccessCallback<>(subjectRef))
                  .doOnError(new CacheErrorCallback<>(subjectRef));
            }
          }
        }
      } else {
        // Without the 3-in-1 query only this updater's platform is loaded and queried, and the
        // request is not shared between callers.
        InFlightUpdate inFlightUpdate = InFlightUpdate.INSTANCE;
        PlatformType platformType = getPlatformType();
        Object queryResult = PatchProxy.applyTwoRefs(platformType, updateListener, inFlightUpdate,
            InFlightUpdate.class, "2");
        if (queryResult != PatchProxyResult.class) {
          queryApi = (Single) queryResult;
        } else {
          queryApi = BundleCleanerKt.loadBundles(platformType)
              .flatMap(new PlatformUpdateFunction<>(platformType, updateListener));
        }
      }
      // On the all-bundle paths a success sets PreloadManager's last-interface-success flag to
      // false and an error sets it to true; the single-bundle path below leaves the flag alone.
      updateApi = queryApi.doOnSuccess(ClearUpdatingFlag.INSTANCE).doOnError(SetUpdatingFlag.INSTANCE);
    } else {
      // A non-empty curBundleId loads this platform's bundles and queries only that bundle through
      // ApiResponseCacheFunction, unless DefaultBundleUpdater's hook "1" supplies the Single.
      DefaultBundleUpdater defaultUpdater = DefaultBundleUpdater.INSTANCE;
      PlatformType platformType = getPlatformType();
      Object queryResult = PatchProxy.applyThreeRefs(platformType, curBundleId, updateListener, defaultUpdater,
          DefaultBundleUpdater.class, "1");
      if (queryResult != PatchProxyResult.class) {
        updateApi = (Single) queryResult;
      } else {
        updateApi = BundleCleanerKt.loadBundles(platformType)
            .flatMap(new ApiResponseCacheFunction<>(platformType, curBundleId, updateListener));
      }
    }

    // Maps the ApiPassport into an UpdateResult holding this platform's records and the raw
    // response; the onErrorReturn(ApiErrorMapper.INSTANCE) that follows rethrows any upstream or
    // mapping error as a KxbException instead of a value.
    Single mapped = updateApi.map(new Function() {
      @Override
      public Object apply(Object value) {
        ApiPassport apiPassport = (ApiPassport) value;
        Object result = PatchProxy.applyOneRefs(apiPassport, this, getClass(), "1");
        UpdateResult updateResult;
        if (result != PatchProxyResult.class) {
          updateResult = (UpdateResult) result;
        } else {
          BundleResponse response = apiPassport.getResponse();
          BaseUpdater updater = RemoteUpdater.this;
          BundleRequest request = apiPassport.request;
          Object configsResult = PatchProxy.applyTwoRefs(request, response, updater, RemoteUpdater.class, "15");
          List bundleConfigs;
          if (configsResult != PatchProxyResult.class) {
            bundleConfigs = (List) configsResult;
          } else {
            // Only this updater's platform entry is read from the response's bundle map; a missing
            // entry yields an empty list rather than an error.
            Iterable bundleInfos = (List) response.getData().getBundles().get(updater.getPlatformType());
            if (bundleInfos != null) {
              ArrayList configs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bundleInfos, 10));
              bundleConfigs = configs;
              for (BundleInfo bundleInfo : (Iterable<BundleInfo>) bundleInfos) {
                Object configResult = PatchProxy.applyTwoRefs(request, bundleInfo, updater, RemoteUpdater.class,
                    "16");
                RemoteVersionRecord config;
                if (configResult != PatchProxyResult.class) {
                  config = (RemoteVersionRecord) configResult;
                } else {
                  String bundleId = bundleInfo.getBundleId();
                  Integer versionCodeValue = bundleInfo.getVersionCode();
                  // Missing server fields get defaults: version code -1, version name "", url "",
                  // md5 "" and task id -1; urls, the diff fields and extraInfo stay as sent,
                  // possibly null.
                  int versionCode = versionCodeValue != null ? versionCodeValue.intValue() : -1;
                  String versionName = bundleInfo.versionName;
                  String version = versionName != null ? versionName : "";
                  String url = bundleInfo.url;
                  String bundleUrl = url != null ? url : "";
                  List<String> urls = bundleInfo.urls;
                  String md5 = bundleInfo.md5;
                  String bundleMd5 = md5 != null ? md5 : "";
                  Long taskId = bundleInfo.taskId;
                  long taskIdValue = taskId != null ? taskId.longValue() : -1L;
                  String diffMd5 = bundleInfo.diffMd5;
                  String diffUrl = bundleInfo.diffUrl;
                  List<String> diffUrls = bundleInfo.diffUrls;
                  String extraInfo = bundleInfo.extraInfo;
                  config = new RemoteVersionRecord(bundleId, versionCode, version, taskIdValue, bundleUrl, urls,
                      bundleMd5, diffUrl, diffUrls, diffMd5, extraInfo);
                  // offline and rollback are copied as nullable Booleans; the later filters treat
                  // only Boolean.TRUE as set.
                  config.offline = bundleInfo.getOffline();
                  Integer downloadPriority = bundleInfo.downloadPriority;
                  int priority;
                  if (downloadPriority != null) {
                    priority = downloadPriority;
                  } else {
                    priority = 0;
                  }
                  // Unless RemoteVersionRecord's hook "1" handles it, both the raw priority (0
                  // when absent) and the mapped DownloadPriority are stored on the record.
                  if (!PatchProxy.isSupport(RemoteVersionRecord.class)
                      || !PatchProxy.applyVoidOneRefs(priority, config, RemoteVersionRecord.class, "1")) {
                    DownloadPriority.Companion companion = DownloadPriority.Companion;
                    Object priorityResult;
                    DownloadPriority mappedPriority;
                    if (PatchProxy.isSupport(DownloadPriority.Companion.class)
                        && (priorityResult = PatchProxy.applyOneRefs(priority, companion,
                        DownloadPriority.Companion.class, "1")) != PatchProxyResult.class) {
                      mappedPriority = (DownloadPriority) priorityResult;
                    } else {
                      // coerceAtMost(255, priority) is min(255, priority), so it equals 255 only
                      // when priority is 255 or more: 300 maps to High, while 254, 0 or an absent
                      // value maps to Middle.
                      mappedPriority = kotlin.ranges.RangesKt.coerceAtMost(255, priority) == 255 ? DownloadPriority.High
                          : DownloadPriority.Middle;
                    }
                    config.downloadPriority = mappedPriority;
                    config.priority = priority;
                  }
                  config.rollback = bundleInfo.getRollback();
                  Boolean canDownloadImmediately = bundleInfo.canDownloadImmediately;
                  // An absent canDownloadImmediately counts as true, so filterBundles keeps such
                  // records in immediate mode.
                  config.canDownloadImmediately = canDownloadImmediately != null
                      ? canDownloadImmediately.booleanValue() : true;
                  config.diffMode = bundleInfo.diffMode;
                  // copy what the request reported for the same bundle
                  BundleUpdate bundleUpdate = request.getData().get(updater.getPlatformType());
                  BundleItem bundleItem = null;
                  Object found = null;
                  if (bundleUpdate != null) {
                    Iterable items = bundleUpdate.getBundles();
                    if (items != null) {
                      for (Object item : items) {
                        if (Intrinsics.areEqual(((BundleItem) item).getBundleId(), bundleInfo.getBundleId())) {
                          found = item;
                          break;
                        }
                      }
                      bundleItem = (BundleItem) found;
                    }
                  }
                  if (found != null) {
                    config.currentLabel = bundleItem.label;
                    config.currentVersionCode = bundleItem.getVersionCode();
                  }
                }
                configs.add(config);
              }
            } else {
              // With no list for this platform the result holds no records, so cleanup and
              // rollback do nothing and a non-empty curBundleId fails the version check below.
              bundleConfigs = kotlin.collections.CollectionsKt.emptyList();
            }
          }
          BundleResponse passportResponse = apiPassport.getResponse();
          updateResult = new UpdateResult<>(bundleConfigs, passportResponse);
        }
        return updateResult;
      }
    }).onErrorReturn(ApiErrorMapper.INSTANCE);

    // Runs on the main thread after mapping; an exception thrown in this callback turns the
    // success into an error for subscribers, which is how the version checks below reject a
    // result.
    Single result = RxUtils.observeOnMain(mapped).doOnSuccess(new Consumer() {
      @Override
      public void accept(Object value) throws Exception {
        UpdateResult response = (UpdateResult) value;
        if (!PatchProxy.applyVoidOneRefs(response, this, getClass(), "1")) {
          // remove bundles the server marked offline
          BaseUpdater offlineUpdater = RemoteUpdater.this;
          Iterable bundles = response.getBundles();
          // Ids of records whose offline is TRUE are gathered in response order for the platform's
          // bundle cleaner.
          if (!PatchProxy.applyVoidOneRefs(bundles, offlineUpdater, RemoteUpdater.class, "2")) {
            ArrayList offlineBundles = new ArrayList<>();
            for (Object bundle : bundles) {
              if (Intrinsics.areEqual(((RemoteVersionRecord) bundle).getOffline(), Boolean.TRUE)) {
                offlineBundles.add(bundle);
              }
            }
            ArrayList offlineIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(offlineBundles, 10));
            for (RemoteVersionRecord bundle : (ArrayList<RemoteVersionRecord>) offlineBundles) {
              offlineIds.add(bundle.getBundleId());
            }
            // The cleaner is called only when at least one bundle is offline; a failure is logged
            // and swallowed, so it never fails the update result.
            if (!offlineIds.isEmpty()) {
              try {
                BundleCleanerHolder.Companion.get(offlineUpdater.getPlatformType()).cleanOfflineBundles(offlineIds);
                BaseUpdater.logInfo$default(offlineUpdater, "clean offline bundles ==> " + offlineIds, null, 2, null);
              } catch (Throwable e) {
                offlineUpdater.logError("clean offline bundles failed", e);
              }
            }
          }

          // roll back bundles the server asked to roll back
          BaseUpdater rollbackUpdater = RemoteUpdater.this;
          Iterable candidates = response.getBundles();
          BundleCallback listener = updateListener;
          // Records whose rollback is TRUE become RollbackBundleInfo entries carrying id, version
          // code and version name.
          if (!PatchProxy.applyVoidTwoRefs(candidates, listener, rollbackUpdater, RemoteUpdater.class, "3")) {
            ArrayList rollbackBundles = new ArrayList<>();
            for (Object bundle : candidates) {
              if (Intrinsics.areEqual(((RemoteVersionRecord) bundle).getRollback(), Boolean.TRUE)) {
                rollbackBundles.add(bundle);
              }
            }
            ArrayList rollbackInfos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rollbackBundles, 10));
            Iterator iterator = rollbackBundles.iterator();
            while (iterator.hasNext()) {
              PresetVersionRecord bundle = (RemoteVersionRecord) iterator.next();
              rollbackInfos.add(new RollbackBundleInfo(bundle.getBundleId(), bundle.getVersionCode(),
                  bundle.getVersionName(), null, 8, null));
            }
            // The order is: local rollback through the platform's cleaner, the listener told of
            // success, a log line, then the platform's RollbackExecutor if one is registered.
            if (!rollbackInfos.isEmpty()) {
              try {
                BundleCleanerHolder.Companion.get(rollbackUpdater.getPlatformType()).rollbackBundles(rollbackInfos);
                listener.onRollbackResult(rollbackInfos, null);
                BaseUpdater.logInfo$default(rollbackUpdater, "clean rollback bundles ==> " + rollbackInfos, null, 2,
                    null);
                PlatformConfig platformConfig = PlatformRegistry.INSTANCE.getConfig(rollbackUpdater.getPlatformType());
                if (platformConfig != null) {
                  RollbackExecutor executor = platformConfig.getRollbackExecutor();
                  if (executor != null) {
                    executor.rollback(rollbackInfos);
                  }
                }
              } catch (Throwable e) {
                // Any exception is reported to the listener and logged but not rethrown; if it
                // came from the executor, the listener already got a success call and now gets a
                // second call with the error.
                listener.onRollbackResult(rollbackInfos, e);
                rollbackUpdater.logError("clean rollback bundles failed", e);
              }
            }
          }

          // check the requested bundle against the minimum bundle version
          BaseUpdater checkUpdater = RemoteUpdater.this;
          String bundleId = curBundleId;
          int versionCode = bundleVersionCode;
          // The version check runs only for a non-empty curBundleId and only when hook "5" does
          // not handle it.
          if ((!PatchProxy.isSupport(RemoteUpdater.class)
              || !PatchProxy.applyVoidThreeRefs(response, bundleId, versionCode, checkUpdater, RemoteUpdater.class,
              "5")) && !Intrinsics.areEqual(bundleId, "")) {
            Iterator iterator = response.getBundles().iterator();
            Object matched;
            boolean found;
            // Finds the first record that is not offline, not rolled back and has the requested
            // id; matched ends as null when no record qualifies.
            do {
              if (!iterator.hasNext()) {
                matched = null;
                break;
              }
              matched = iterator.next();
              RemoteVersionRecord candidate = (RemoteVersionRecord) matched;
              found = !Intrinsics.areEqual(candidate.getOffline(), Boolean.TRUE)
                  && !Intrinsics.areEqual(candidate.getRollback(), Boolean.TRUE)
                  && Intrinsics.areEqual(candidate.getBundleId(), bundleId);
            } while (!found);
            PresetVersionRecord bundle = (RemoteVersionRecord) matched;
            CleanPolicy.Companion policy = CleanPolicy.Companion;
            // The strict check applies only to bundle ids listed in
            // CleanPolicy.checkMinVersionBundleIds, unless hook "9" decides.
            Object checkResult = PatchProxy.applyOneRefs(bundleId, policy, CleanPolicy.class, "9");
            boolean needCheck;
            if (checkResult != PatchProxyResult.class) {
              needCheck = (Boolean) checkResult;
            } else {
              Object listResult = PatchProxy.apply(null, policy, CleanPolicy.class, "3");
              needCheck = (listResult != PatchProxyResult.class ? (List) listResult
                  : (List) CleanPolicy.checkMinVersionBundleIds.getValue()).contains(bundleId);
            }
            // Strict check: a missing bundle fails, and so does one older than the larger of the
            // caller's version and the switch minimum. Example: caller 120, switch 100 and server
            // bundle 110 give a required 120, and 110 < 120 throws MIN_BUNDLE_VERSION_CHECK_ERROR.
            if (needCheck) {
              if (bundle == null) {
                BaseUpdater.logInfo$default(checkUpdater, "min bundle version check failed, bundle is empty", null, 2,
                    null);
                throw new KxbException(KxbExceptionCode.MIN_BUNDLE_VERSION_CHECK_ERROR, null, null, 6, null);
              }
              int switchVersion = policy.getMinVersion(bundle.getBundleId(), checkUpdater.getPlatformType());
              int max = Math.max(versionCode, switchVersion);
              if (bundle.getVersionCode() < max) {
                BaseUpdater.logInfo$default(checkUpdater,
                    "min bundle version check failed, bundle version is " + bundle.getVersionCode()
                    + ", scheme version is " + versionCode + ", kswitch version is " + switchVersion, null, 2, null);
                throw new KxbException(KxbExceptionCode.MIN_BUNDLE_VERSION_CHECK_ERROR, null, null, 6, null);
              }
              return;
            }
            // Outside the strict list a missing bundle still fails, with the raw response attached
            // to the exception.
            if (bundle == null) {
              KxbException exception = new KxbException(KxbExceptionCode.DUMMY_FALLBACK_LOCAL_BUNDLE_ERROR, null,
                  null, 6, null);
              exception.setRawResponse(response.getResponse());
              throw exception;
            }
            // The minimum is the larger of the caller's version code and the switch value for this
            // bundle and platform.
            int minVersion = Math.max(versionCode,
                policy.getMinVersion(bundle.getBundleId(), checkUpdater.getPlatformType()));
            MinVersionReporter.Companion reporter = MinVersionReporter.Companion;
            PlatformType platformType = checkUpdater.getPlatformType();
            if (PatchProxy.isSupport(MinVersionReporter.Companion.class)
                && PatchProxy.applyVoidThreeRefs(bundle, platformType, minVersion, reporter,
                MinVersionReporter.Companion.class, "1")) {
              return;
            }
            // Outside the strict list an older bundle does not fail: an event with the minimum,
            // platform, bundle version and id is logged and the result passes. A minimum of 0 or
            // less skips this, as when both inputs are 0.
            if (minVersion > 0 && bundle.getVersionCode() < minVersion) {
              com.google.gson.JsonObject json = new com.google.gson.JsonObject();
              json.addProperty("minBundleVersion", minVersion);
              json.addProperty("platformType", platformType.name());
              json.addProperty("BundleVersionCode", bundle.getVersionCode());
              json.addProperty("BundleId", bundle.getBundleId());
              AppSettings logger = SettingsHolder.getSettings();
              String jsonString = json.toString();
              logger.logEvent("KXB_BUNDLE_SKIP_SERVER_MIN_BUNDLE_VERSION_CHECK", jsonString, false);
              return;
            }
            // Reached when no minimum applies or the bundle meets it; only an info line is
            // written.
            KxbLog.DefaultImpls.info$default(Logs.getLogger(),
                bundle + " no config minBundleVersion or bundle version >= minBundleVersion.", null, 2, null);
            return;
          }
        }
      }
    });
    return result;
  }

  /**
   * Returns a Single with the verified file for one package, reused from disk when a file with the
   * same name and md5 exists. A fresh download runs on an IO thread, and its md5 is then checked
   * on the main thread, with onCheckStart and onCheckCompleted reported to the listener.
   */
  public final Single<File> downloadBundleFile(
    String bundleId,
    List<String> urls,
    DownloadPriority downloadPriority,
    String md5,
    int bundleVersionCode,
    String extraInfo,
    BundleCallback listener
  ) {
    if (PatchProxy.isSupport(RemoteUpdater.class)) {
      Object result = PatchProxy.apply(
          new Object[]{bundleId, urls, downloadPriority, md5, bundleVersionCode, extraInfo, listener}, this,
          RemoteUpdater.class, "13");
      if (result != PatchProxyResult.class) {
        return (Single) result;
      }
    }
    FileLocator fileLocator = FileLocator.INSTANCE;
    String platform = getPlatformType().name();
    Object dirResult = PatchProxy.applyOneRefs(platform, fileLocator, FileLocator.class, "4");
    File platformDir;
    if (dirResult != PatchProxyResult.class) {
      platformDir = (File) dirResult;
    } else {
      // The platform directory is created when it does not exist yet.
      platformDir = fileLocator.getPlatformDir(platform);
      if (!platformDir.exists()) {
        platformDir.mkdirs();
      }
    }

    // The name joins id, version code and md5, for example bundle home, version 12 and md5 m give
    // home_12_m, so files of other versions or md5 values get different names.
    File destFile = new File(platformDir, bundleId + "_" + bundleVersionCode + "_" + md5);
    // reuse an earlier download whose md5 still matches
    if (destFile.exists()) {
      // A cache hit returns at once: it is not moved to the main thread, and the listener gets
      // neither onCheckStart nor onCheckCompleted.
      if (Intrinsics.areEqual(FileMd5Calculator.INSTANCE.md5(destFile), md5)) {
        return Single.just(destFile);
      }
      // A stale file with the wrong md5 is deleted before the download starts again.
      files.FileUtils.delete(destFile);
    }

    RuntimeConfig downloader = RuntimeConfig.INSTANCE;
    Object downloadResult;
    Single download;
    // RuntimeConfig's hook "1" may provide the download; otherwise a PresetVersionDownloader task
    // is wrapped by Single.create through MapMarker, together with the url list.
    if (PatchProxy.isSupport(RuntimeConfig.class)
        && (downloadResult = PatchProxy.apply(new Object[]{urls, bundleId, destFile, downloadPriority, extraInfo},
        downloader, RuntimeConfig.class, "1")) != PatchProxyResult.class) {
      download = (Single) downloadResult;
    } else {
      BundleInitializer.ensureInitialized();
      PresetVersionDownloader task = new PresetVersionDownloader(bundleId, urls, destFile, 0, downloadPriority,
          extraInfo, 8, null);
      Single created = Single.create(new MapMarker<>(urls, task));
      // The download is subscribed on an IO thread.
      download = RxUtils.subscribeOnIo(created);
    }

    // Verification runs on the main thread after the download succeeds; hook "17" may replace the
    // md5 comparison itself.
    Single checked = RxUtils.observeOnMain(download).doOnSuccess(new Consumer() {
      @Override
      public void accept(Object value) throws Exception {
        File file = (File) value;
        if (!PatchProxy.applyVoidOneRefs(file, this, getClass(), "1")) {
          listener.onCheckStart();
          try {
            RemoteUpdater updater = RemoteUpdater.this;
            String expectedMd5 = md5;
            if (!PatchProxy.applyVoidTwoRefs(file, expectedMd5, updater, RemoteUpdater.class, "17")) {
              BundleInitializer.ensureInitialized();
              // A downloaded file whose md5 differs is deleted and rejected with DOWNLOAD_ERROR,
              // so the reuse check above never finds it later.
              if (!Intrinsics.areEqual(FileMd5Calculator.INSTANCE.md5(file), expectedMd5)) {
                files.FileUtils.delete(file);
                throw new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "fail to check zip md5", null, 4, null);
              }
            }
          } catch (Throwable e) {
            // Every check failure reaches the listener before the error is rethrown into the
            // Single.
            listener.onCheckCompleted(e);
            throw e;
          }
          // onCheckCompleted(null) marks success, also when hook "17" replaced the comparison.
          listener.onCheckCompleted(null);
        }
      }
    });
    return checked;
  }

  /**
   * Picks the url list when it has entries, otherwise wraps the single url: url "u" with urls null
   * or empty gives [u], while a non-empty urls list is returned as is and url is ignored.
   */
  public final List<String> resolveUrls(String url, List<String> urls) {
    Object result = PatchProxy.applyTwoRefs(url, urls, this, RemoteUpdater.class, "11");
    if (result != PatchProxyResult.class) {
      return (List) result;
    }
    if (urls == null || urls.isEmpty()) {
      return kotlin.collections.CollectionsKt.listOf(url);
    }
    return urls;
  }

  /**
   * Serializes a BundleTaskInfo with id, version code, version name, task id, platform and raw
   * priority through Gson; startUpdate passes this JSON as extraInfo to each download.
   */
  public final String buildConfigJson(RemoteVersionRecord bundleInfo) {
    Object result = PatchProxy.applyOneRefs(bundleInfo, this, RemoteUpdater.class, "18");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return new Gson().toJson(new BundleTaskInfo(bundleInfo.getBundleId(), bundleInfo.getVersionCode(),
        bundleInfo.getVersionName(), bundleInfo.getTaskId(), getPlatformType(), bundleInfo.priority));
  }

  /**
   * Builds the stored BundleEntity for an installed record, marking its source as REMOTE and
   * recording the absolute path of installDir, the full and diff urls and md5s, the task id and
   * extraInfo.
   */
  @Override
  public BundleEntity createBundleConfig(PresetVersionRecord bundleConfig, File installDir) {
    RemoteVersionRecord config = (RemoteVersionRecord) bundleConfig;
    Object result = PatchProxy.applyTwoRefs(config, installDir, this, RemoteUpdater.class, "14");
    BundleEntity entity;
    if (result != PatchProxyResult.class) {
      entity = (BundleEntity) result;
    } else {
      entity = new BundleEntity(
        config.getBundleId(),
        BundleSource.REMOTE,
        config.getVersionCode(),
        config.getVersionName(),
        config.getUrl(),
        config.getMd5(),
        null, installDir.getAbsolutePath(),
        config.getTaskId(), null,
        config.getDiffUrl(),
        config.getDiffMd5(),
        config.extraInfo,
        BundleDefaults.Companion.defaultExtra(), 576, null);
    }
    return entity;
  }
}
