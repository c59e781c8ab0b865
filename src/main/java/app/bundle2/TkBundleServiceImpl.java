/*
 * Provides the bundle service on top of a bundle manager for the KDS_NATIVE platform, and keeps a
 * static map from bundle id to parsed TkBundle with script content. The constructor registers that
 * platform with a file check and a rollback hook, which evicts cached entries whose version
 * matches a rolled-back bundle. Lookups go through getBundleFromMemory, which compares the cached
 * entry with the manager's latest local BundleInfo and, for synchronous callers, may read the
 * script file at once. The Rx paths load local-first or remote-first and parse through
 * readBundleScript, which also fills the cache. Failures go to an optional listener as numeric
 * status codes rather than being thrown.
 */
package app.bundle2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwai.kxb.BundleSource;
import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.sdk.switchconfig.SwitchConfig;

import app.debug2.DebugPreferenceHolder;

import bundleinfo.BundleInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import listener.BundleLoadListener;

import logging.LogHub;

import mock.MockBundleInfo;

import model.TkBundle;

import platform.PlatformChecker;
import platform.PlatformConfig;
import platform.RollbackExecutor;

import app.preload.BundleManager;
import app.preload.KxbManager;

import io.reactivex.Maybe;
import io.reactivex.Single;

import schedulers.RxSchedulers;

import service.BundleService;

import storage.BundleStorage;

import thread.MainThread;
import threads.ThreadPoolFactory;

import log.TraceLog;

public class TkBundleServiceImpl implements BundleService {

  /**
   * Shared by all instances. cacheTkBundle writes it under the class lock, while clearCache and
   * rollback eviction remove entries directly.
   */
  public static final Map<String, TkBundle> bundleCache = new ConcurrentHashMap<>();

  /**
   * Every manager call in this class goes through this lookup, so all of them act on the
   * KDS_NATIVE platform.
   */
  public static BundleManager getKxbManager() {
    return KxbManager.INSTANCE.getCacheFor(PlatformType.KDS_NATIVE);
  }

  @Override
  public void clearCache() {
    bundleCache.clear();
  }

  /**
   * Remote switch, defaulting to true. When it is false and the manager has no local BundleInfo,
   * getBundleFromMemory returns whatever is cached instead of starting a background load.
   */
  public final boolean isAsyncLoadWhenCacheNull() {
    return SwitchConfig.getInstance().getBooleanValue("isTKAsyncLoadWhenKXBCacheIsNull", true);
  }

  public TkBundleServiceImpl(Application application) {
    KxbManager.INSTANCE
            .registerPlatform(PlatformType.KDS_NATIVE, new PlatformConfig(new BundleStorage(application), new PlatformChecker() {
              @Override
              public boolean check(@NonNull BundleInfo bundleInfo) {
                // A bundle passes the platform check only if findScriptFile finds a script under
                // its install path.
                return TkBundleServiceImpl.this.isFileValid(bundleInfo);
              }
            }, new RollbackExecutor() {
              @Override public void rollback(@NonNull List<BundleInfo> bundleInfos) {
                // Eviction stops getBundleFromMemory from returning the parsed script of a
                // rolled-back version.
                TkBundleServiceImpl.this.clearCacheMemory(bundleInfos);
                TraceLog.info("zalnedex","receive bundle rollback event");
              }
            }, null));
  }

  /**
   * 将BundleInfo转化为TkBundle
   */
  public final TkBundle toTkBundle(BundleInfo bundleInfo) {
    if (bundleInfo == null) {
      return null;
    }
    // Unlike readBundleScript, this bundle has no script content (null first argument), uses the
    // install path as its root and is not cached.
    return new TkBundle(
            null, bundleInfo.getBundleId(), bundleInfo.getVersionName(), bundleInfo.getVersionCode(), bundleInfo.getInstallPath(), bundleInfo.getExtraInfo(), normalizeSource(bundleInfo.getLoadFrom()), bundleInfo.getSource() == BundleSource.PRESET ? "PRESET" : "REMOTE");
  }

  /**
   * Known labels map to themselves, and anything else becomes UNKNOWN; for example, DISK stays
   * DISK and CACHE becomes UNKNOWN. A null argument throws NullPointerException from the string
   * switch.
   */
  public static String normalizeSource(String source) {
    switch (source) {
      case "MEMORY":
        return "MEMORY";
      case "NETWORK":
        return "NETWORK";
      case "DISK":
        return "DISK";
    }
    return "UNKNOWN";
  }

  /**
   * Returns early when there is nothing to compare. An entry goes only when its versionCode equals
   * the rolled-back one: cached 12 with a rollback of 12 is removed, while cached 11 stays. Empty
   * ids are skipped.
   */
  private void clearCacheMemory(List<BundleInfo> bundles) {
    if (bundles == null
            || bundles.isEmpty()
            || bundleCache.isEmpty()) {
      return;
    }
    for (BundleInfo bundleInfo : bundles) {
      String bundleId = bundleInfo.getBundleId();
      if (TextUtils.isEmpty(bundleId)) {
        continue;
      }
      TkBundle tkBundle = bundleCache.get(bundleId);
      if (tkBundle != null) {
        long currentBundleVersion = bundleInfo.getVersionCode();
        long targetBundleVersion = tkBundle.versionCode;
        if (targetBundleVersion == currentBundleVersion) {
          bundleCache.remove(bundleId);
          TraceLog.info("zalnedex","kxb rollback, delete bundle " + bundleId + " successfully");
        }
      }
    }
  }

  private boolean isFileValid(BundleInfo bundleInfo) {
    if (bundleInfo == null) {
      TraceLog.info("zalnedex","check kxb bundle fail, bundle info is null");
      return false;
    }
    File scriptFile = findScriptFile(bundleInfo.getBundleId(), getBundleFile(bundleInfo));
    if (scriptFile == null) {
      TraceLog.info("zalnedex","check kxb bundle fail, js file is empty");
      return false;
    }
    return true;
  }

  /**
   * Preset bundles need only a non-empty install path and are not checked on disk. Other bundles
   * need the path to exist as a directory.
   */
  public static boolean isBundleValid(BundleInfo bundleInfo) {
    if (bundleInfo.getSource() == BundleSource.PRESET) {
      return !TextUtils.isEmpty(bundleInfo.getInstallPath());
    }

    if (TextUtils.isEmpty(bundleInfo.getInstallPath())) {
      return false;
    }

    File file = new File(bundleInfo.getInstallPath());
    return file.exists()
            && file.isDirectory();
  }

  /**
   * Returns null when the path does not exist. A null install path throws, because new File(null)
   * raises NullPointerException.
   */
  public static File getBundleFile(BundleInfo bundleInfo) {
    File file = new File(bundleInfo.getInstallPath());
    if (file.exists()) {
      return file;
    }
    return null;
  }

  /**
   * Scans only the top level of the directory. A file named exactly bundleId + ".js" wins at once;
   * otherwise a single .js file is accepted. For id "a" with a.js and b.js, a.js is returned; with
   * only b.js and c.js, two candidates give null.
   */
  public static File findScriptFile(String bundleId, File bundleDirectory) {
    if (bundleDirectory == null || !bundleDirectory.exists()) {
      return null;
    }
    List<File> jsFiles = new ArrayList<>();
    File[] fileList = bundleDirectory.listFiles();
    // listFiles returns null when the path is not a readable directory.
    if (fileList == null || fileList.length == 0) {
      return null;
    }
    for (File file : fileList) {
      String fileName = file.getName();
      if (TextUtils.equals(fileName, bundleId + ".js")) {
        return file;
      }

      if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".js")) {
        jsFiles.add(file);
      }
    }
    if (jsFiles.size() == 1) {
      return jsFiles.get(0);
    }
    return null;
  }

  @Override
  public boolean isInstalled(String id) {
    if (id == null) {
      return false;
    }
    // Here, "installed" means the manager reports a newer bundle for the id; the memory cache is
    // not consulted.
    return getKxbManager().hasNewerBundle(id);
  }

  @Override
  public TkBundle getInstalledBundle(String id) {
    if (TextUtils.isEmpty(id)) {
      return null;
    }
    BundleInfo bundleInfo = null;
    try {
      // Blocks the calling thread. Any error is logged and the method returns null.
      bundleInfo = getKxbManager().queryBundleAsync(id).blockingGet();
    } catch (Throwable throwable) {
      logError("query installed fail", throwable);
    }
    return bundleInfo != null ? toTkBundle(bundleInfo) : null;
  }

  @Override
  public TkBundle getBundleLocalOnly(String id, int minBundleVersion, boolean slientReport, BundleLoadListener listener) {
    // Passing false for isAsyncLoad lets a cache miss read the script synchronously, with errors
    // going to the listener.
    TkBundle bundleInMem = getBundleFromMemory(id, false, slientReport, minBundleVersion, listener);
    TraceLog.info("zalnedex", "syncGetBundleLocalOnly getBundleInMem:" + (bundleInMem != null));
    // A debug preference bypasses the minimum: cached version 5 against a minimum of 7 is still
    // returned when it is set.
    if (bundleInMem != null
            && (bundleInMem.versionCode >= minBundleVersion
            || DebugPreferenceHolder.getInstance().isIgnoreMinVersion())) {
      bundleInMem.loadSource = "TKMEMORY";
      if (listener != null) {
        listener.onBundleLoadFinish(bundleInMem);
      }
      return bundleInMem;
    }
    // Reaching here with a bundle means its version is below the minimum.
    if (bundleInMem != null) {
      reportLoadError(listener, 3006,
              "bundle load error",
              "bundle version less than min bundle version");
    }
    // The local fallback never hands a bundle back. It only schedules BundleNameInstallTask when
    // the local version meets the minimum, and this call returns null.
    BundleInfo bundleInfo2 = loadLocalBundle(id);
    if (bundleInfo2 != null) {
      if (bundleInfo2.getVersionCode() >= minBundleVersion) {
        ThreadPoolFactory.execute(new BundleNameInstallTask(id));
      }
    }
    return null;
  }

  @Override
  public TkBundle getBundleFromMemory(String bundleId, boolean isAsyncLoad, boolean slientReport, int minBundleVersion, BundleLoadListener listener) {
    if (bundleId == null) {
      reportLoadError(listener, 3005, "bundle load error", "bundle id is null");
      return null;
    }
    // The manager's latest local BundleInfo decides whether the cached entry is still current.
    TkBundle tkBundleCache = bundleCache.get(bundleId);
    BundleInfo bundleInfo = getKxbManager().findLatestLocalBundle(bundleId);
    // With no local BundleInfo and the switch off, the cached entry is returned as it is, and 3009
    // is reported only when that entry is absent.
    if (bundleInfo == null) {
      TraceLog.info("zalnedex", "getInstalledBundleFromCache is null and tkBundleCache: " + (tkBundleCache != null));
      if (!isAsyncLoadWhenCacheNull()) {
        if (tkBundleCache == null) {
          reportLoadError(listener, 3009, "bundle load error", "read preset bundle fail");
        }
        return tkBundleCache;
      }
      // A synchronous caller starts a local-first load whose result is dropped; fromLocalBundle
      // still fills bundleCache for later calls. This call still reports 3009 and returns null,
      // and an asynchronous caller gets null silently.
      if (!isAsyncLoad && isAsyncLoadWhenCacheNull()) {
        TraceLog.info("zalnedex","get bundle in mem: sync load, kxb load bundle async");
        getKxbManager()
                .loadBundle(bundleId, LoadType.LOCAL_FIRST, null)
                .filter(new MinLevelPredicate(minBundleVersion))
                .toSingle().map(TkBundleServiceImpl::fromLocalBundle)
                .subscribe(NoOpBundleConsumer.instance, NoOpThrowableConsumer.instance);
        reportLoadError(listener, 3009, "bundle load error", "read preset bundle fail");
      }
      return null;
    }
    // Asynchronous callers never touch the disk, so a cache miss returns null.
    if (tkBundleCache == null && isAsyncLoad) {
      return null;
    }
    // On a synchronous miss, the script is read now under loadBundleIfValid's version and size
    // rules.
    if (tkBundleCache == null) {
      tkBundleCache = loadBundleIfValid(bundleInfo, minBundleVersion, listener);
    } else if (tkBundleCache.versionCode != bundleInfo.getVersionCode()) {
      if (isAsyncLoad) {
        return null;
      }
      TkBundle tkBundle2 = loadBundleIfValid(bundleInfo, minBundleVersion, null);
      if (tkBundle2 != null) {
        tkBundleCache = tkBundle2;
      }
    }
    return tkBundleCache;
  }

  /**
   * Returns a bundle only for a non-empty id, a version at or above the minimum, a valid install,
   * a found script and a size from 1 to 20479 bytes. Any other case returns null, and only the
   * size case reports an error (3007).
   */
  public final TkBundle loadBundleIfValid(BundleInfo bundleInfo, int minBundleVersion, BundleLoadListener listener) {
    TkBundle tkBundle = null;
    if (!TextUtils.isEmpty(bundleInfo.getBundleId())) {
      if (bundleInfo.getVersionCode() >= minBundleVersion && isBundleValid(bundleInfo)) {
        File file = findScriptFile(bundleInfo.getBundleId(), getBundleFile(bundleInfo));
        if (file != null) {
          // An empty or 20480-byte script falls into the else branch as well.
          if (file.length() > 0
                  && file.length() < 20480) {
            tkBundle = readBundleScript(bundleInfo, listener);
          } else {
            reportLoadError(listener, 3007, "bundle load error", "bundle size more than 20k");
            // 文件过大时不同步返回，只把脚本读入缓存
            if (MainThread.isMainThread()) {
              ThreadPoolFactory.execute(new BundleInstallTask(bundleInfo));
            } else {
              readBundleScript(bundleInfo, null);
            }
          }
        }
      }
    }
    return tkBundle;
  }

  public static void reportLoadError(BundleLoadListener listener, int status, String resultCodeStr, String resultMsg) {
    if (listener != null) {
      listener.onLoadBundleError(status, resultCodeStr, resultMsg);
    }
  }

  /**
   * Blocks the calling thread on a LOCAL_ONLY load; errors are logged and give null.
   */
  public static BundleInfo loadLocalBundle(String id) {
    if (id == null) {
      return null;
    }
    try {
      return getKxbManager().loadBundle(id, LoadType.LOCAL_ONLY, null).blockingGet();
    } catch (Throwable throwable) {
      logError("load bundle local only fail", throwable);
    }
    return null;
  }

  @Override
  public boolean hasBundle(String bundleId) {
    // Checks memory first, reading the script synchronously if needed, then falls back to a
    // blocking local-only load.
    TkBundle bundle = getBundleFromMemory(bundleId, false, true, -1, null);
    return bundle != null || loadLocalBundle(bundleId) != null;
  }

  @Override
  public Single<TkBundle> loadBundle(String id, int requestMinVersion) {
    return loadBundleAndTrace(id, requestMinVersion, null);
  }

  @Override
  public Single<TkBundle> loadRemoteFirst(String id) {
    // A null id is sent as an empty string. toTkBundle gives a result with no script content that
    // is not cached.
    return getKxbManager()
            .loadBundle(id != null ? id : "", LoadType.REMOTE_FIRST, null)
            .map(this::toTkBundle);
  }

  @Override
  public Maybe<Boolean> installBundle(TkBundle bundle) {
    // Without an id or install path, this returns true without doing any work. Otherwise
    // BundleFileLoader runs on the background scheduler. If NegateBooleanPredicate accepts its
    // result, the bundle is deleted by BundleListLoader, reloaded by BundleFallbackMapper, and the
    // value is mapped by ConstantTrueMapper; if not, the Maybe completes empty.
    return bundle != null
            && bundle.bundleId != null
            && !TextUtils.isEmpty(bundle.installPath)
            ? Single.fromCallable(new BundleFileLoader(bundle))
            .subscribeOn(RxSchedulers.background())
            .filter(NegateBooleanPredicate.instance)
            .flatMapSingleElement(new BundleListLoader(bundle))
            .flatMapSingleElement(new BundleFallbackMapper(this, bundle))
            .map(ConstantTrueMapper.instance)
            : Maybe.just(true);
  }

  /**
   * Error 3008 covers invalid input, a missing script and empty content, told apart by the
   * message.
   */
  public static TkBundle readBundleScript(BundleInfo bundleInfo, BundleLoadListener listener) {
    String content;
    if (bundleInfo == null
            || TextUtils.isEmpty(bundleInfo.getBundleId())
            || !isBundleValid(bundleInfo)) {
      TraceLog.info("zalnedex","readScriptContentInternal: bundleFileError");
      reportLoadError(listener, 3008, "bundle load error", "bundleFileError");
      return null;
    }
    File file = findScriptFile(bundleInfo.getBundleId(), getBundleFile(bundleInfo));
    if (file != null) {
      File parentFile = file.getParentFile();
      String bundleContent = null;
      try {
        bundleContent = readContentFromFile(file);
      } catch (IOException e) {
        // A read failure leaves the content null, so it is reported as jsContentEmptyError.
        e.printStackTrace();
      }
      if (!TextUtils.isEmpty(bundleContent)) {
        String rootDir = parentFile != null ? parentFile.getAbsolutePath() : null;
        TkBundle bundle = new TkBundle(
                bundleContent, bundleInfo.getBundleId(), bundleInfo.getVersionName(), bundleInfo.getVersionCode(), rootDir, bundleInfo.getExtraInfo(), normalizeSource(bundleInfo.getLoadFrom()), bundleInfo.getSource() == BundleSource.PRESET ? "PRESET" : "REMOTE");
        // Every successful read lands here, which is how the Rx load paths fill the memory cache.
        cacheTkBundle(bundleInfo.getBundleId(), bundle);
        if (listener != null) {
          listener.onBundleLoadFinish(bundle);
        }
        return bundle;
      }
      content = "jsContentEmptyError";
    } else {
      content = "bundleFileEmptyError";
    }
    TraceLog.info("zalnedex","readScriptContentInternal: " + content);
    reportLoadError(listener, 3008, "bundle load error", content);
    return null;
  }

  private static String readContentFromFile(File file) throws IOException {
    try (InputStream inputStream = new FileInputStream(file)) {
      // Decodes with the platform default charset, which is UTF-8 on Android. Try-with-resources
      // closes the underlying stream.
      Reader reader = new InputStreamReader(inputStream);
      char[] buffer = new char[8192];
      int n;
      StringBuilder builder = new StringBuilder();
      while ((n = reader.read(buffer)) >= 0) {
        builder.append(buffer, 0, n);
      }
      return builder.toString();
    }
  }

  private static void cacheTkBundle(String id, TkBundle bundle) {
    // The class lock makes get, compare and put atomic among writers. The entry is replaced only
    // when the version differs, so re-reading the same version keeps the existing object and its
    // loadSource.
    synchronized (TkBundleServiceImpl.class) {
      TkBundle tkBundle = bundleCache.get(id);
      long currentBundleVersion = bundle.versionCode;
      if (tkBundle == null
          || tkBundle.versionCode != currentBundleVersion) {
        bundleCache.put(id, bundle);
      }
    }
  }

  public static TkBundle parseBundle(BundleInfo bundleInfo) {
    return readBundleScript(bundleInfo, null);
  }

  /**
   * Returns null when the read fails; inside an RxJava 2 map, that becomes a NullPointerException
   * error.
   */
  public static TkBundle fromLocalBundle(BundleInfo bundleInfo) {
    return parseBundle(bundleInfo);
  }

  @Override
  public Single<TkBundle> loadBundleAndTrace(String id, int mBundleVersion, BundleLoadListener listener) {
    // In asynchronous mode this never reads files, and with a null listener it reports nothing. A
    // miss goes to a high-priority local-first load that is given the minimum version.
    TkBundle inMemoryBundle = getBundleFromMemory(id, true, false, mBundleVersion, null);
    if (inMemoryBundle != null
            && (inMemoryBundle.versionCode >= mBundleVersion
            || DebugPreferenceHolder.getInstance().isIgnoreMinVersion())) {
      // This sets loadSource on the shared cached object, so later readers of the same entry also
      // see TKMEMORY.
      inMemoryBundle.loadSource = "TKMEMORY";
      if (listener != null) {
        listener.onBundleLoadFinish(inMemoryBundle);
      }
      return Single.just(inMemoryBundle);
    }
    TraceLog.info("zalnedex", "loadBundleByIdAndTrace: getBundleInMem is null");
    return getKxbManager()
            .loadBundleWithPriority(id, mBundleVersion, DownloadPriority.High, LoadType.LOCAL_FIRST, null)
            .map(TkBundleServiceImpl::fromLocalBundle)
            .doOnSuccess(new BundleLoadCompleteConsumer(listener));
  }

  @Override
  public Single<Boolean> hasUpdate(String id) {
    ArrayList<String> bundleIds = new ArrayList<>();
    bundleIds.add(id);
    // The Boolean comes from deleteBundles. On success, the id is passed to
    // BundleCacheEvictConsumer.
    return getKxbManager()
            .deleteBundles(bundleIds)
            .doOnSuccess(new BundleCacheEvictConsumer(id));
  }

  @Override
  public Single<TkBundle> mockUpdate(MockBundleInfo info) {
    return getKxbManager()
            .mockUpdate(info)
            .map(InstallConfigMapper.instance);
  }

  public static void logError(String tag, Throwable e) {
    // Without a logger the error is dropped, and an empty or null tag is logged as an empty
    // string.
    if (LogHub.getInstance().getLogger() == null) {
      return;
    }
    String resultTag = TextUtils.isEmpty(tag) ? "" : tag;
    LogHub.getInstance().getLogger().w("TkBundleServiceImpl", resultTag, e);
  }
}
