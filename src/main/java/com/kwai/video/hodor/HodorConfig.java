/*
 * Holds process-wide settings for a native download and cache engine. It keeps a few values in
 * Java static fields and forwards most settings straight to native methods. init builds the media
 * and resource cache directories from AwesomeCacheInitConfig prefixes and the app's cache folders,
 * and registers them natively. It then sizes the media cache, pushes the values stored by the
 * plain Java setters through configNeedOnInit, and initializes the cache manager. Those stored
 * values reach native code only during init, so their setters must run before it.
 */
package com.kwai.video.hodor;

import android.content.Context;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCacheInitConfig;
import com.kwai.video.hodor.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * All members are static and the class holds no instance state, so every setting is shared by the
 * whole process.
 */
public class HodorConfig {
  public static boolean sEnableTaskStateAnrImprove = true;
  // use 45s
  public static int sResourceLaunchFocusResumeTimeMs = 45 * 1000;
  /**
   * Volatile so that a write from one thread is seen by readers of isEnableNetworkCached on other
   * threads without locking.
   */
  public static volatile boolean sEnableNetworkCached = true;
  public static boolean sDefaultEnableUnifyLog = true;
  /**
   * Pushed to native only through configNeedOnInit, so its setter has to run before init.
   */
  public static boolean sEnableMediaCachedRestoreDelay = false;
  /**
   * Also read on the Java side through getEnableMediaCachedRestoreOpt; native code gets it only
   * when configNeedOnInit runs.
   */
  public static boolean sEnableMediaCachedRestoreOpt = false;
  /**
   * Starts empty rather than null, so configNeedOnInit always passes a non-null string when the
   * setter was never called.
   */
  public static String sHodorLogThreadConfig = "";
  public static volatile boolean sEnableAdaptiveNetTypeFromNative = false;
  public static boolean sEnableParallelDownload = false;
  public static boolean sEnableOnNetworkChangeAsyncExec = false;
  public static String sStrategyCenterConfig = "";
  public static boolean sIsDebugOrTest = false;
  public static boolean sEnableFailover = false;
  public static boolean sEnableImageBufferPreAllocate = false;
  /**
   * Holds the path returned by setMediaCacheDirectoryPath, not the locally built one, and stays
   * null until init runs.
   */
  public static String sMediaDirFullPath;
  /**
   * Null until init runs; init then fills it with the internal-storage entry first and the
   * external-storage entry second, skipping any that native code rejects.
   */
  public static ArrayList<String> sResourceDirFullPath;
  // 可用磁盘空间,单位MB
  public static long sMediaDirAvialbleMB = 0;

  public static boolean enableTaskStateAnrImprove() {
    return sEnableTaskStateAnrImprove;
  }

  public static void setEnableTaskStateAnrImprove(boolean enable) {
    sEnableTaskStateAnrImprove = enable;
  }

  public static boolean enableImageBufferPreAllocate() {
    return sEnableImageBufferPreAllocate;
  }

  /**
   * When PatchProxy handles the call, it returns early and the field is left unchanged.
   */
  public static void setEnableNetworkCached(boolean enable) {
    if (PatchProxy.applyVoidBoolean(HodorConfig.class, "1", null, enable)) {
      return;
    }
    sEnableNetworkCached = enable;
    // Only enabling notifies NetworkMonitor; passing false just clears the flag and makes no call
    // to undo an earlier enable.
    if (enable) {
      NetworkMonitor.enableNetworkCached();
    }
  }

  public static boolean isEnableNetworkCached() {
    return sEnableNetworkCached;
  }

  public static boolean isEnableAdaptiveNetTypeFromNative() {
    return sEnableAdaptiveNetTypeFromNative;
  }

  public static boolean getEnableMediaCachedRestoreOpt() {
    return sEnableMediaCachedRestoreOpt;
  }

  public static boolean getEnableOnNetworkChangeAsyncExec() {
    return sEnableOnNetworkChangeAsyncExec;
  }

  public static void setEnableOnNetworkChangeAsyncExec(boolean enable) {
    sEnableOnNetworkChangeAsyncExec = enable;
  }

  public static boolean getEnableParallelDownload() {
    return sEnableParallelDownload;
  }

  public static void setIsDebugOrTest(boolean enable) {
    sIsDebugOrTest = enable;
  }

  /**
   * Keeps the Java flag and the native multi-block download switch in step, so the flag read by
   * getEnableParallelDownload matches what native code uses.
   */
  public static void setEnableParallelDownload(boolean enable) {
    if (PatchProxy.applyVoidBoolean(HodorConfig.class, "7", null, enable)) {
      return;
    }
    sEnableParallelDownload = enable;
    setEnableMultiBlockDownload(enable);
  }

  public static boolean isDebugOrTest() {
    return sIsDebugOrTest;
  }

  /**
   * The config is always stored, but it is forwarded to native code only when
   * AwesomeCacheInitConfig is already initialized. Otherwise effectHodorStrategyCenterConfig has
   * to be called later to apply the stored value.
   */
  public static void setHodorStrategyCenterConfig(String config) {
    if (PatchProxy.applyVoidOneRefs(config, null, HodorConfig.class, "2")) {
      return;
    }
    sStrategyCenterConfig = config;
    if (AwesomeCacheInitConfig.isInitialized()) {
      effectHodorStrategyCenterConfig();
    }
  }

  /**
   * Sends the last stored strategy config, or the empty string if none was ever set, to native
   * code.
   */
  public static void effectHodorStrategyCenterConfig() {
    if (PatchProxy.applyVoid(null, HodorConfig.class, "3")) {
      return;
    }
    setHodorNativeStrategyCenterConfig(sStrategyCenterConfig);
  }

  /**
   * Copies the four stored Java values into native code. init calls this after the directories are
   * set and before initCacheManager.
   */
  public static void configNeedOnInit() {
    if (PatchProxy.applyVoid(null, HodorConfig.class, "5")) {
      return;
    }
    _setEnableMediaCachedRestoreDelay(sEnableMediaCachedRestoreDelay);
    _setEnableMediaCachedRestoreOpt(sEnableMediaCachedRestoreOpt);
    _setHodorLogThreadConfig(sHodorLogThreadConfig);
    _setResourceLaunchFocusResumeTimeMs(sResourceLaunchFocusResumeTimeMs);
  }

  /**
   * Example with an empty root-dir prefix, an extra prefix "x" and an external cache dir "/e": the
   * media dir becomes "/e/x". The media cache limit is then sized from the free space in "/e/x".
   */
  public static void init(Context context, long diskCacheSize) {
    if (PatchProxy.applyVoidObjectLong(HodorConfig.class, "4", null, context, diskCacheSize)) {
      return;
    }
    String mediaPathPrefix = AwesomeCacheInitConfig.getHodorRootPathExtraDirName();
    String resourcePathPrefix = AwesomeCacheInitConfig.getHodorRootPathDirName();
    File externalDir = FileUtils.getDefaultCacheDir(context, true);
    // A null external cache dir falls back to ".", so the path is relative to the working
    // directory and never null.
    String externalCachePath = externalDir == null ? "." : externalDir.getAbsolutePath();

    // A non-empty root-dir prefix from AwesomeCacheInitConfig replaces the external cache path as
    // the base.
    String finalPathPrefix = TextUtils.isEmpty(resourcePathPrefix) ? externalCachePath : resourcePathPrefix;

    String mediaDirFullPath = finalPathPrefix;
    if (!TextUtils.isEmpty(mediaPathPrefix)) {
      mediaDirFullPath += File.separator + mediaPathPrefix;
    }

    // Stores the path native code returns, while the byte limit on the next line is computed from
    // the locally built path.
    sMediaDirFullPath = setMediaCacheDirectoryPath(mediaDirFullPath);
    setMediaCacheBytesLimit(getReasonableMediaCacheBytesLimit(mediaDirFullPath, diskCacheSize));

    File internalDir = FileUtils.getDefaultCacheDir(context, false);
    String internalCachePath = internalDir == null ? "." : internalDir.getAbsolutePath();

    // The first resource dir uses the internal cache folder, unless the same root-dir prefix
    // overrides it as it does for the media dir.
    String resourceDirFullPath = TextUtils.isEmpty(resourcePathPrefix) ? internalCachePath : resourcePathPrefix;
    if (!TextUtils.isEmpty(mediaPathPrefix)) {
      resourceDirFullPath += File.separator + mediaPathPrefix;
    }

    /* Hodor默认路径内部存储 */
    sResourceDirFullPath = new ArrayList<>();

    String mediaPath = setResourceCacheDirectoryPath(resourceDirFullPath);
    // Native code can return null or empty for a rejected path; such paths are left out of the
    // list rather than stored as blanks.
    if (mediaPath != null && !mediaPath.isEmpty()) {
      sResourceDirFullPath.add(mediaPath);
    }

    /* Hodor默认路径外部存储 */
    File externalResourceDir = FileUtils.getDefaultCacheDir(context, true);
    // This second entry is always built from the external cache folder and does not use
    // resourcePathPrefix.
    String resourceExternalDirFullPath = externalResourceDir == null ? "." : externalResourceDir.getAbsolutePath();
    if (!TextUtils.isEmpty(mediaPathPrefix)) {
      resourceExternalDirFullPath += File.separator + mediaPathPrefix;
    }

    String mediaExternalPath = setResourceCacheDirectoryPath(resourceExternalDirFullPath);
    if (mediaExternalPath != null && !mediaExternalPath.isEmpty()) {
      sResourceDirFullPath.add(mediaExternalPath);
    }

    // Process and package names go to native code before initCacheManager runs, along with the
    // values pushed by configNeedOnInit.
    setProcessName(AwesomeCacheInitConfig.getProcessName());
    setPackageName(AwesomeCacheInitConfig.getPackageName());
    configNeedOnInit();
    initCacheManager();
    setEnableJointStragetyNetworkInfo(true);
  }

  public static String getMediaDirFullPath() {
    return sMediaDirFullPath;
  }

  public static long getMediaDirAvialbleMB() {
    return sMediaDirAvialbleMB;
  }

  // return 多个存储路径拼接，外部存储在后
  public static String getResourceDirFullPath() {
    // A result other than the PatchProxyResult.class marker means PatchProxy supplied the value,
    // and it is returned as is.
    Object result = PatchProxy.apply(null, HodorConfig.class, "8");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // Each path is followed by "\n", so two entries "/i/x" and "/e/x" give "/i/x\n/e/x\n" and an
    // empty list gives "". The list must have been created by init first, since it is null before
    // that.
    StringBuilder sb = new StringBuilder("");
    for (String sResourceDirFullPath : sResourceDirFullPath) {
      sb.append(sResourceDirFullPath).append("\n");
    }
    return sb.toString();
  }

  // return byte
  public static long getReasonableMediaCacheBytesLimit(String dir, long expectBytes) {
    // Besides returning the limit, this updates sMediaDirAvialbleMB as a side effect.
    Object result = PatchProxy.applyObjectLong(HodorConfig.class, "6", null, dir, expectBytes);
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
    long availableBytes = FileUtils.getAvailableBytes(dir);
    long availableBytesMarginLimit = 1 * 1024 * 1024;
    long max_size = 256 * 1024 * 1024; // 256MB
    sMediaDirAvialbleMB = availableBytes / (1 * 1024 * 1024);

    // An expected size of 0 means "use the 256 MB default"; any other value, negative included, is
    // used as given.
    long reasonalMediaCacheBytesLimit = expectBytes == 0 ? max_size : expectBytes;
    // Example with 1 GiB free and expectBytes 0: half the free space is 512 MB, and the smaller of
    // that and 256 MB is 256 MB. The 10 MB floor on the next line does not apply, so the result is
    // 256 MB.
    long tmp1 = (long) Math.min(availableBytes * 0.5d, reasonalMediaCacheBytesLimit);
    // With only 12 MB free, half is 6 MB, but the 10 MB floor raises the result to 10 MB, more
    // than half the free space.
    return Math.max(availableBytesMarginLimit * 10, tmp1);
  }

  public static native void _setEnableMediaCachedRestoreDelay(boolean enable);

  public static native void _setHodorLogThreadConfig(String config);

  public static native void _setEnableMediaCachedRestoreOpt(boolean enable);

  public static native void setPreloadStrategy(@PreloadStrategy int preloadStrategy);

  public static native void enableDebug(boolean enable);

  public static native void activeQosClass(@IHodorTask.TaskQosClass int qosClass);

  public static native void idleQosClass(@IHodorTask.TaskQosClass int qosClass);

  public static native void setSupportStepPreload(boolean enable);

  public static native void setResourceStepDownloadQosClasses(int qosClasses);

  public static native void setResourceParallelSpeedKbpsMin(int kbpsMin);

  public static native void setResourceStepDownloadBizTypes(String bizTypes);

  public static native void setResourceStepDownloadBytes(long bytes);

  /**
   * init calls this last among the cache setup steps, after the directories, byte limit and stored
   * values are in place.
   */
  public static native void initCacheManager();

  public static native void setResourceNetworkFocusQosClasses(int qosClasses);

  public static native void setBadNetworkWaitQosClasses(@IHodorTask.TaskQosClass int qosClasses);

  public static native void setMaxSpeedUpdateRestrictQosClasses(int qosClasses);

  public static native void setProductName(String pname);

  public static native void setPackageName(String pkg);

  public static native void setPreloadConfigs(String configs);

  public static native void setCdnSampleConfig(String config);

  /**
   * Fed from sResourceLaunchFocusResumeTimeMs by configNeedOnInit; the Java setter alone does not
   * reach this.
   */
  public static native void _setResourceLaunchFocusResumeTimeMs(int ms);

  public static native void setProcessName(String name);

  public static native void setIxtaToConfig(String info);

  public static native void setIxtaToConfigCdn(String info);

  public static native void setIxtaToWhiteListBizTypes(String types);

  public static native void setDownloadBlackList(String urls);

  public static native void setDualChannelAbilityForUser(boolean support);

  public static native void addBizFtIdleWhiteList(String biz);

  public static native void setImageDownloadRetryType(int retryType);

  public static native void setResourceCacheExpiredTimeMinute(long resourceCacheExpiredTimeMinute);

  public static native long setCacheBytesLimitForCacheGroup(long cacheBytesLimitForCacheGroup, String cacheGroup);

  public static native long setCacheBytesLimitForKeepUntilPlayed(long bytes);

  public static native long getCacheBytesLimitForKeepUntilPlayed();

  public static native void setRequestScopeMaxBytes(long maxBytes);

  public static native void setScopeMaxDownloadCnt(int maxCnt);

  public static native void setResourceTaskCronRetryCntMax(int maxCnt);

  public static native void setCronRetryQosClasses(int qosClasses);

  public static native void setResourceTaskCronRetryIntervalMs(int ms);

  public static native void setResourceTaskCronRetryBiz(String biz);

  public static native void setPreloadV3VodPausePreloadMaxCountDueToBufferLow(int maxCount);

  public static native void setPreloadV3VodCacheKbThresholdWhenPrepare(int thresholdKb);

  public static native void setPreloadV3VodBufferLowRatio(double ratio);

  public static native void setPreloadV3VodBufferReachMsThreshold(int thresholdMs);

  public static native void enablePreloadV3VodCacheMsWhenPrepare(boolean enable);

  public static native void setPreloadV3VodCacheMsThresholdWhenPrepare(int thresholdMs);

  public static native void setBadNetworkThresholdKbps(int bps);

  public static native void setSpeedKbpsThresholdForScopeSize(int kbps);

  public static native void setScopeSizeAdjustConfig(String configs);

  public static native void setPlayingScopeSizeAdjustConfig(String configs);

  public static native void setFileWriterBufferSize(int sz);

  public static native void setRealBandwidthBytesThresh(int value);

  public static native void setCombinedConfigValue(int value);

  public static native void setOutIxtaToTimeScatterUpperRound(int second);

  public static native void enableHlsEvictStrategyOverallSwitch(boolean enable);

  public static native void setPlayerTalvenixRequestPriority(int requestPriority);

  public static native int setHodorQueueMode(@HodorQueueMode int mode);

  public static native void enableUpdateUrlAsync(boolean enable);

  public static native void setAsyncDataSourceType(int type);

  public static native void setAsyncDataSourceSizeChangeType(int type);

  public static native void setNetSpeedAdjustThreshold(double threshold);

  public static native int getHodorQueueMode();

  public static native void setDisableCacheOnCrcError(boolean disable);

  public static native void enableBriefCDNLog(boolean enable);

  public static native void enableVodAdaptive(boolean enable);

  public static native void setEnableStreamBufferOptimization(boolean enable);

  public static native void setNetworkConnectWaitMs(int ms);

  public static native void setAsyncWriteBizTypes(String biz_types);

  public static native void setSocketBufSizeKbForPreload(int sockBufSize);

  /**
   * Called with the stored config by effectHodorStrategyCenterConfig, either directly or through
   * setHodorStrategyCenterConfig once initialization is done.
   */
  public static native void setHodorNativeStrategyCenterConfig(String config);

  public static native void setAutoCdnRetryStrategy(String jsonStrategy);

  public static native void setPreloadCronInterval(int second);

  public static native void setBackgroundTaskStepDownload(boolean enable);

  public static native void setDisableP2spBizTypeSet(String stringTypeSet);

  public static native void setBizP2spPolicy(String jsonPolicy);

  public static native void setEnableTaskStatLog(boolean enable);

  public static native void setEnableAsyncSubmit(boolean enable);

  public static native void setHodorNativeKlpConfig(String config);

  public static native void setHodorNativeEnableAbrSdk(boolean enable);

  public static native void setHodorNativeAbrSdkPath(String path);

  public static native void setAbrFluencyCrowdTag(int tag);

  public static native void setAbrFluencyMode(int mode);

  public static native void setHodorNativeAbrCommonConfig(String config);

  public static native void setHodorNativeHlsAbrConfig(String config, String randkey, String key);

  public static native void setHodorNativeShortAbrConfig(String config, String randkey, String key);

  public static native void setHodorNativeDebugInfoAuthKey(String key);

  public static native void setEnableScopeCrc(boolean enable);

  public static native void setEnableTranscodeTypeWithoutRegex(boolean cond);

  public static native void setEnableCacheUsageLog(boolean enable);

  public static native void setEnableRemoveScopeAbortWhenClose(boolean enable);

  public static native void setEnableIxtaToConfigCdn(boolean enable);

  public static native void setEnableNewCdnSample(boolean enable);

  public static native boolean isEnableNewCdnSample();

  public static native void setInfoFromZtPlayerConfig(int resolution, String videoid);

  public static native void setCacheV2ScopeMaxBytes(long maxBytes);

  public static native long getCacheV2ScopeMaxBytes();

  public static native void setEnableLiveStreamCache(boolean enable);

  public static native void disableOnlySameQosClassConcurrent(boolean disable);

  public static native void setEnableCdnAbrQos(boolean enable);

  public static native String setHodorFileP2spPolicy(String jsonString);

  public static native void setEnableChecksum(boolean enable);

  /**
   * init always turns this on as its last step.
   */
  public static native void setEnableJointStragetyNetworkInfo(boolean enable);

  /**
   * Also driven by setEnableParallelDownload, which passes along its own flag value.
   */
  public static native void setEnableMultiBlockDownload(boolean enable);

  public static native String getConfig(String key);

  public static native void setConfig(String key, String value, boolean flag);

  public static native void setHodorLogParam(Object param);

  public static native void setKlogParam(Object param);

  public static native void setResourceWriteType(int type);

  public static native void setUserAgentPrefix(String prefix);

  //预加载v2相关参数设置
  @Deprecated
  public static void setPreloadSupportResubmit(boolean support) {
  }

  public static native void setPreloadV2CheckPreloadDelayTimeMs(int delayTimeMs);

  public static native void setPrefetchP2spConfig(String jsonString);

  public static native void setAsyncScopeSeekBandwidthType(int type);

  /**
   * Only stores the flag for isEnableAdaptiveNetTypeFromNative; nothing here forwards it to native
   * code.
   */
  public static void setEnableAdaptiveNetTypeFromNative(boolean enabled) {
    sEnableAdaptiveNetTypeFromNative = enabled;
  }

  public static void setEnableMediaCachedRestoreOpt(boolean enabled) {
    sEnableMediaCachedRestoreOpt = enabled;
  }

  /**
   * Has effect only if called before init, since configNeedOnInit is the only place the value is
   * sent to native code.
   */
  public static void setEnableMediaCachedRestoreDelay(boolean enabled) {
    sEnableMediaCachedRestoreDelay = enabled;
  }

  /**
   * Like the other stored setters, a value set after init is not sent to native code.
   */
  public static void setResourceLaunchFocusResumeTimeMs(int ms) {
    sResourceLaunchFocusResumeTimeMs = ms;
  }

  public static void setHodorLogThreadConfig(String config) {
    sHodorLogThreadConfig = config;
  }

  /**
   * Only stores the flag read back by enableImageBufferPreAllocate; nothing in this class forwards
   * it to native code.
   */
  public static void setEnableImageBufferPreAllocate(boolean enabled) {
    sEnableImageBufferPreAllocate = enabled;
  }

  /**
   * This and the two getters below all return the same shared field, so the three unify-log
   * switches cannot differ.
   */
  public static boolean isEnablePreloadUnifyCdnLog() {
    return sDefaultEnableUnifyLog;
  }

  public static boolean isEnableMissUnifyCdnLog() {
    return sDefaultEnableUnifyLog;
  }

  public static boolean isEnableVodPlayUnifyCdnLog() {
    return sDefaultEnableUnifyLog;
  }

  public @interface HodorQueueMode {
  }

  public @interface PreloadStrategy {
  }

  /**
   * init passes the result of getReasonableMediaCacheBytesLimit here and ignores the long this
   * returns.
   */
  public static native long setMediaCacheBytesLimit(long bytesLimit);

  /**
   * The returned string, not the requested path, becomes sMediaDirFullPath.
   */
  public static native String setMediaCacheDirectoryPath(String path);

  /**
   * init calls this once for the internal path and once for the external one, and keeps only
   * non-empty results.
   */
  public static native String setResourceCacheDirectoryPath(String mediaCacheDirectory);

  public @interface KeepUntilPlayedOverflowStrategy {
  }

  @KeepUntilPlayedOverflowStrategy
  public static native int getKeepUntilPlayedOverflowStrategy();

  public static native void setEnableDownloadManager(boolean enable);
}
