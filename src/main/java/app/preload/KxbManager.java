/*
 * Process-wide entry point for the bundle layer. The static block runs first and wires the bundle
 * database and logging to providers that read the config only when they are first asked for it.
 * init stores the first config it is given and ignores any later one, records the start time and
 * the Application, then queues an installed-storage refresh for every platform and an api cache
 * load. getConfig falls back to ConfigFactory, which can itself call init, and getCacheFor hands
 * out one BundleManager per platform, created on demand.
 */
package app.preload;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kxb.apicache.ApiResponseCache;
import kxb.apicache.CacheInitTask;
import app.bundle.BundleDbProvider;
import app.bundle.ContextProvider;
import app.bundle.AddDiffColumnsMigration;
import app.bundle.AddExtraInfoMigration;
import app.bundle.AddInstallAppVersionMigration;
import config.Clock;
import config.DefaultLogServiceProvider;
import app.config8.KxbLog;
import config.LogHolder;
import config.LogServiceProvider;
import config.Logs;
import files.FileUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import platform.PlatformConfig;
import platform.PlatformRegistry;
import stats.Statistics;
import util.BundleInitializer;
import util.ExecutorHolder;
import md5.FileMd5Calculator;

public final class KxbManager {
  /**
   * Only init assigns this, and only once; ConfigFactory also reads it on the lazy getConfig path.
   */
  @SuppressLint("StaticFieldLeak")
  public static KxbConfig config;
  
  /**
   * The Application derived from the config's context; getApplication throws while this is unset.
   */
  public static Application context;
  
  public static final KxbManager INSTANCE = new KxbManager();
  
  /**
   * Holds one BundleManager per platform in insertion order, and is reached through the
   * synchronized getCacheFor.
   */
  public static final Map<PlatformType, BundleManager> platformCaches = new LinkedHashMap<>();
  
  public static final Lazy statistics$delegate = LazyKt.lazy(StatisticsFactory.INSTANCE);
  
  /**
   * Holds -1 until init runs, then the clock's current time, or 0 when there is no clock.
   */
  public static long lastUpdateTime = -1L;
  
  /**
   * Evaluated once, through ConfigFactory, on the first getConfig call, and cached from then on.
   */
  public static final Lazy config$delegate = LazyKt.lazy(ConfigFactory.INSTANCE);
  
  public final KxbConfig getConfig() {
    Object object = PatchProxy.apply(null, this, KxbManager.class, "4");
    return (object != PatchProxyResult.class) ? (KxbConfig)object : (KxbConfig)config$delegate.getValue();
  }
  
  public final boolean isMetaConsistent(File metaFile) {
    Object object = PatchProxy.applyOneRefs(metaFile, this, KxbManager.class, "10");
    if (object != PatchProxyResult.class)
      return Boolean.class.cast(object).booleanValue(); 
    BundleInitializer.ensureInitialized();
    // With no meta file there is nothing to verify, so the directory counts as consistent.
    if (!metaFile.exists())
      return true; 
    boolean consistent = false;
    try {
      String text = FileUtils.readText(metaFile);
      File parentFile = metaFile.getParentFile();
      // If the text parses to null or a value is not a string, the code below throws, and the
      // catch turns that into false.
      Map map = (new Gson()).fromJson(text, Map.class);
      // the meta file maps each file name to its expected md5
      boolean allMatch = true;
      // An empty map leaves allMatch true, so a meta file containing {} counts as consistent.
      if (!map.isEmpty()) {
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry)iterator.next();
          // Example: for the meta {"index.js": h}, h is compared with the md5 of the file index.js
          // beside the meta file, and the first mismatch ends the scan with false.
          if (!Intrinsics.areEqual((String)entry.getValue(), FileMd5Calculator.INSTANCE.md5(new File(parentFile, (String)entry.getKey())))) {
            allMatch = false;
            break;
          }
        } 
      } 
      consistent = allMatch;
    } catch (Exception exception) {
      // an unreadable or malformed meta file counts as inconsistent
    } 
    return consistent;
  }
  
  /** True when the bundle directory's manifest.json is missing or every file it lists matches its md5. */
  public final boolean verifyBundle(File bundleDir) {
    return isMetaConsistent(new File(bundleDir, "manifest.json"));
  }

  public final Application getApplication() {
    Object object = PatchProxy.apply(null, this, KxbManager.class, "1");
    if (object != PatchProxyResult.class)
      return (Application)object; 
    Application application = context;
    // Throws Kotlin's uninitialized-property exception until init has set the context.
    if (application == null)
      Intrinsics.throwUninitializedPropertyAccessException("context"); 
    return application;
  }
  
  public final Statistics getStatistics() {
    Object object = PatchProxy.apply(null, this, KxbManager.class, "9");
    // Two hooks are tried in turn, and only then the lazy Statistics that StatisticsFactory builds
    // once.
    return (object != PatchProxyResult.class) ? (Statistics)object : ((object = PatchProxy.apply(null, this, KxbManager.class, "3")) != PatchProxyResult.class) ? (Statistics)object : (Statistics)statistics$delegate.getValue();
  }
  
  public final void registerPlatform(PlatformType platformType, PlatformConfig platformConfig) {
    if (PatchProxy.applyVoidTwoRefs(platformType, platformConfig, this, KxbManager.class, "6"))
      return; 
    PlatformRegistry registry = PlatformRegistry.INSTANCE;
    // Unless the registry hook answers, the registry step logs the platform and puts its config
    // into PlatformRegistry.configs.
    if (!PatchProxy.applyVoidTwoRefs(platformType, platformConfig, registry, PlatformRegistry.class, "1")) {
      KxbLog.DefaultImpls.info$default(Logs.getLogger(), "register platform: " + platformType, null, 2, null);
      PlatformRegistry.configs.put(platformType, platformConfig);
    }
  }
  
  /**
   * Synchronized so that concurrent callers asking for the same platform share one BundleManager
   * instead of each creating their own.
   */
  public final synchronized BundleManager getCacheFor(PlatformType platformType) {
    Object object = PatchProxy.applyOneRefs(platformType, this, KxbManager.class, "8");
    if (object != PatchProxyResult.class)
      return (BundleManager)object; 
    Map<PlatformType, BundleManager> map = platformCaches;
    BundleManager bundleManager = map.get(platformType);
    if (bundleManager == null) {
      bundleManager = new BundleManager(platformType);
      map.put(platformType, bundleManager);
    } 
    return bundleManager;
  }
  
  public final void init(KxbConfig kxbConfig) {
    if (PatchProxy.applyVoidOneRefs(kxbConfig, this, KxbManager.class, "5"))
      return; 
    // A second call returns here, so the first config wins and later ones are dropped.
    if (config != null)
      return; 
    config = kxbConfig;
    Clock clock = kxbConfig.getClock();
    // Without a clock the recorded time is 0, not the initial -1.
    lastUpdateTime = (clock != null) ? clock.now() : 0L;
    Application application = SystemUtil.getApplication(kxbConfig.getContext());
    context = application;
    if (!PatchProxy.applyVoid(null, this, KxbManager.class, "11")) {
      // refresh the installed bundles of every platform in the background
      if (!PatchProxy.applyVoid(null, this, KxbManager.class, "12")) {
        // Each PlatformType gets its manager created here if it is missing, and the refresh runs
        // on the shared executor, so init does not wait for storage.
        for (PlatformType platformType : PlatformType.values()) {
          BundleManager bundleManager = INSTANCE.getCacheFor(platformType);
          if (!PatchProxy.applyVoid(null, bundleManager, BundleManager.class, "29"))
            ExecutorHolder.Companion.get().execute(new CheckUpdateTask(bundleManager));
        }
      }
      // warm up the api cache once
      if (!PatchProxy.applyVoid(null, this, KxbManager.class, "13")) {
        ApiResponseCache apiCache = ApiResponseCache.INSTANCE;
        // Queued only when the api cache has nothing loaded yet.
        if (!PatchProxy.applyVoid(null, apiCache, ApiResponseCache.class, "1") && ApiResponseCache.loaded == null)
          ExecutorHolder.Companion.get().execute(CacheInitTask.INSTANCE);
      }
    }
  }
  
  static {
    // Runs when the class loads, before any init. Both providers below defer to getConfig, so the
    // first database or log access can start the ConfigFactory path.
    BundleDbProvider bundleDbProvider = BundleDbProvider.INSTANCE;
    ContextProvider contextProvider = new ContextProvider() {
        @Override
        public Context get() {
          Object object = PatchProxy.apply(null, this, getClass(), "1");
          return (object != PatchProxyResult.class) ? (Context)object : KxbManager.INSTANCE.getConfig().getContext();
        }
      };
    if (!PatchProxy.applyVoidOneRefs(contextProvider, bundleDbProvider, BundleDbProvider.class, "1")) {
      // Only the first registration sets the context provider and the three migrations, which step
      // the schema from version 1 up to 4.
      if (BundleDbProvider.mContextProvider == null) {
        BundleDbProvider.mContextProvider = contextProvider;
        BundleDbProvider.mMigration_1_2 = new AddDiffColumnsMigration(1, 2);
        BundleDbProvider.mMigration_2_3 = new AddExtraInfoMigration(2, 3);
        BundleDbProvider.mMigration_3_4 = new AddInstallAppVersionMigration(3, 4);
      }
    }
    LogHolder.Builder builder = new LogHolder.Builder();
    LogServiceProvider logService = new LogServiceProvider() {
        @Override
        public KxbLog get() {
          Object object = PatchProxy.apply(null, this, getClass(), "1");
          if (object != PatchProxyResult.class)
            return (KxbLog)object; 
          return KxbManager.INSTANCE.getConfig().logService;
        }
      };
    Object object = PatchProxy.applyOneRefs(logService, builder, LogHolder.Builder.class, "1");
    if (object != PatchProxyResult.class) {
      builder = (LogHolder.Builder)object;
    } else {
      builder.logServiceProvider = logService;
    }
    if (!PatchProxy.applyVoid(null, builder, LogHolder.Builder.class, "2")) {
      LogHolder logHolder = LogHolder.INSTANCE;
      LogServiceProvider provider = builder.logServiceProvider;
      // When the builder holds no provider, logging falls back to the default provider.
      if (provider == null)
        provider = new DefaultLogServiceProvider();
      if (!PatchProxy.applyVoidOneRefs(provider, logHolder, LogHolder.class, "2"))
        LogHolder.logServiceProvider = provider;
    }
  }
}
