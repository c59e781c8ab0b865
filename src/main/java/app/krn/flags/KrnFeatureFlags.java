/*
 * Gathers the runtime feature switches in one place. Each public Lazy field wraps one of this
 * package's flag or provider singletons with LazyKt.lazy, so that singleton's invoke reads the
 * runtime config only on the first getValue. The result is kept for the rest of the process, even
 * a fallback chosen because config was not yet available. The fields are created at class load,
 * but no config is read until a value is requested. The typed getters give the patch hook a chance
 * to answer and then cast the Lazy value; isFixSampleRatioEnabled alone reads config directly and
 * caches nothing.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import config.ConfigHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import runtimeconfig.RuntimeConfig;

/**
 * 特性开关
 */
public final class KrnFeatureFlags {
    /**
     * LazyKt.lazy with only an initializer uses Kotlin's synchronized mode. Concurrent first
     * readers wait for a single invoke and the value is then reused; if invoke throws, the next
     * read retries.
     */
    public static final Lazy codeCacheEnabled = LazyKt.lazy(CodeCacheFlag.INSTANCE);
    public static final Lazy uiManagerOnTurboModule = LazyKt.lazy(UiManagerOnTurboModuleFlag.INSTANCE);
    public static final Lazy reusePreloadInstance = LazyKt.lazy(ReusePreloadInstanceFlag.INSTANCE);
    public static final Lazy backgroundDecorView = LazyKt.lazy(BackgroundDecorViewFlag.INSTANCE);
    public static final Lazy removeChildShadowNode = LazyKt.lazy(RemoveChildShadowNodeFlag.INSTANCE);
    public static final Lazy krnPlatformUpdate = LazyKt.lazy(KrnPlatformUpdateFlag.INSTANCE);
    public static final Lazy useFixedInKds = LazyKt.lazy(UseFixedInKdsFlag.INSTANCE);
    /**
     * Its flag ORs config with the debug preference, and both are sampled once here. Switching
     * debugging on later is not seen through this field.
     */
    public static final Lazy memoryMonitor = LazyKt.lazy(MemoryMonitorFlag.INSTANCE);
    public static final Lazy jsGc = LazyKt.lazy(JsGcFlag.INSTANCE);
    public static final Lazy renderMonitor = LazyKt.lazy(RenderMonitorFlag.INSTANCE);
    public static final Lazy samplePss = LazyKt.lazy(SamplePssFlag.INSTANCE);
    public static final Lazy launchOptimization = LazyKt.lazy(LaunchOptimizationFlag.INSTANCE);
    public static final Lazy asyncPreloadJsRuntime = LazyKt.lazy(AsyncPreloadJsRuntimeFlag.INSTANCE);
    public static final Lazy preloadOnDestroy = LazyKt.lazy(PreloadOnDestroyFlag.INSTANCE);
    /**
     * Holds a Double from SdkLaunchReportSampleRatioProvider, 0.02 without config. A reader casts
     * getValue() to Number, as getSdkLaunchGatherTime does for the field below.
     */
    public static final Lazy sdkLaunchReportSampleRatio = LazyKt.lazy(SdkLaunchReportSampleRatioProvider.INSTANCE);
    public static final Lazy sdkLaunchGatherTime = LazyKt.lazy(SdkLaunchGatherTimeProvider.INSTANCE);
    public static final Lazy tempFixUiManagerCrash = LazyKt.lazy(TempFixUiManagerCrashFlag.INSTANCE);
    public static final Lazy reactContextCleanupFix = LazyKt.lazy(ReactContextCleanupFixFlag.INSTANCE);
    public static final Lazy albeNix = LazyKt.lazy(AlbeNixFlag.INSTANCE);
    public static final Lazy onKeyPressLengthLimit = LazyKt.lazy(OnKeyPressLengthLimitFlag.INSTANCE);
    /**
     * Double, 0.5 when config is missing.
     */
    public static final Lazy diskCacheSampleRate = LazyKt.lazy(DiskCacheSampleRateProvider.INSTANCE);
    public static final Lazy kdsOnLowStorage = LazyKt.lazy(KdsOnLowStorageFlag.INSTANCE);
    public static final Lazy reportT1ByBusinessKey = LazyKt.lazy(ReportT1ByBusinessKeyFlag.INSTANCE);
    public static final Lazy fmpDetector = LazyKt.lazy(FmpDetectorFlag.INSTANCE);
    /**
     * Its flag returns false whenever the debug override is set, whatever the config says.
     */
    public static final Lazy leakDetector = LazyKt.lazy(LeakDetectorFlag.INSTANCE);
    public static final Lazy memoryMonitorSampleRatio = LazyKt.lazy(MemoryMonitorSampleRatioProvider.INSTANCE);
    public static final Lazy clearBitmapMemoryCaches = LazyKt.lazy(ClearBitmapMemoryCachesFlag.INSTANCE);
    public static final Lazy uiMemoryMonitor = LazyKt.lazy(UiMemoryMonitorFlag.INSTANCE);
    public static final Lazy preloadOpt = LazyKt.lazy(PreloadOptFlag.INSTANCE);
    public static final Lazy lazyRegisterPackage = LazyKt.lazy(LazyRegisterPackageFlag.INSTANCE);
    /**
     * Map<String, String> from PluginMapProvider, empty when config is missing. The cached map
     * object is shared by every reader.
     */
    public static final Lazy pluginMap = LazyKt.lazy(PluginMapProvider.INSTANCE);
    /**
     * Double, 0.0 when config is missing.
     */
    public static final Lazy engineLaunchReporterRatio = LazyKt.lazy(EngineLaunchReporterRatioProvider.INSTANCE);
    public static final Lazy handleJsExceptionsWithNewJudgement = LazyKt.lazy(HandleJsExceptionsFlag.INSTANCE);
    public static final Lazy forceLazyViewManager = LazyKt.lazy(ForceLazyViewManagerFlag.INSTANCE);
    public static final Lazy removeRootViewCrash = LazyKt.lazy(RemoveRootViewCrashFlag.INSTANCE);
    public static final Lazy catalystCleanupFix = LazyKt.lazy(CatalystCleanupFixFlag.INSTANCE);
    public static final Lazy heuristicImageResize = LazyKt.lazy(HeuristicImageResizeFlag.INSTANCE);
    public static final Lazy krnViewFromRootTag = LazyKt.lazy(KrnViewFromRootTagFlag.INSTANCE);
    public static final Lazy singleBundleMultiComponentNameCheck = LazyKt.lazy(SingleBundleMultiComponentCheckFlag.INSTANCE);
    public static final Lazy autoRetryWhenLoadException = LazyKt.lazy(AutoRetryOnLoadExceptionFlag.INSTANCE);
    public static final Lazy recreateRootViewWhenRetry = LazyKt.lazy(RecreateRootViewOnRetryFlag.INSTANCE);
    public static final Lazy fixLeak = LazyKt.lazy(FixLeakFlag.INSTANCE);
    public static final Lazy asyncCreateReactContext = LazyKt.lazy(AsyncCreateReactContextFlag.INSTANCE);
    public static final Lazy emptyBundleFileCheck = LazyKt.lazy(EmptyBundleFileCheckFlag.INSTANCE);
    public static final Lazy tempFixCatalystLeak = LazyKt.lazy(TempFixCatalystLeakFlag.INSTANCE);
    /**
     * Cached List<ShareRuntimeConfig>; getShareRuntimes hands out this same list object each time.
     */
    public static final Lazy shareRuntimes = LazyKt.lazy(ShareRuntimeProvider.INSTANCE);
    public static final Lazy delayDestroyEngine = LazyKt.lazy(DelayDestroyEngineFlag.INSTANCE);
    public static final Lazy transitionLayoutOnlyViewCleanup = LazyKt.lazy(TransitionLayoutOnlyViewCleanupFlag.INSTANCE);
    public static final Lazy nullifyCatalystInstanceOnDestroy = LazyKt.lazy(NullifyCatalystInstanceFlag.INSTANCE);
    /**
     * Holds the value already scaled by CodeCacheStorageSizeProvider, e.g. 104857600 for the
     * default 100.
     */
    public static final Lazy codeCacheStorageSize = LazyKt.lazy(CodeCacheStorageSizeProvider.INSTANCE);
    public static final Lazy fontFamilyOpt = LazyKt.lazy(FontFamilyOptFlag.INSTANCE);
    /**
     * Integer, 3 when config is missing.
     */
    public static final Lazy maxSharedRuntimeNum = LazyKt.lazy(SharedRuntimeNumProvider.INSTANCE);
    public static final Lazy typefaceOptimized = LazyKt.lazy(TypefaceOptimizedFlag.INSTANCE);
    public static final Lazy fontWeightOptimized = LazyKt.lazy(FontWeightOptimizedFlag.INSTANCE);
    public static final Lazy textCutReport = LazyKt.lazy(TextCutReportFlag.INSTANCE);
    public static final Lazy csOnTextCut = LazyKt.lazy(CsOnTextCutFlag.INSTANCE);
    /**
     * One CvConfig object, shared by every reader once computed.
     */
    public static final Lazy cvConfig = LazyKt.lazy(CvConfigProvider.INSTANCE);
    public static final Lazy pageReportAggregation = LazyKt.lazy(PageReportAggregationFlag.INSTANCE);
    public static final Lazy krnLayoutCacheOpen = LazyKt.lazy(LayoutCacheOpenFlag.INSTANCE);
    /**
     * Integer, 3 when config is missing; it is read independently of krnLayoutCacheOpen.
     */
    public static final Lazy layoutCacheMaxCount = LazyKt.lazy(LayoutCacheMaxCountProvider.INSTANCE);
    public static final Lazy defaultBridgeRecord = LazyKt.lazy(DefaultBridgeRecordFlag.INSTANCE);
    public static final Lazy skipLoadSameScript = LazyKt.lazy(SkipLoadSameScriptFlag.INSTANCE);
    /**
     * Integer, 0 when config is missing.
     */
    public static final Lazy limitJsExecutor = LazyKt.lazy(JsExecutorLimitFlag.INSTANCE);
    /**
     * List from BundleSampleRatioProvider, empty when config is missing or when get yields null.
     */
    public static final Lazy bundleSampleRatio = LazyKt.lazy(BundleSampleRatioProvider.INSTANCE);
    public static final Lazy keepLeakDetector = LazyKt.lazy(KeepLeakDetectorFlag.INSTANCE);
    public static final Lazy useWeakViewTagManager = LazyKt.lazy(WeakViewTagManagerFlag.INSTANCE);
    public static final Lazy whiteScreenDetect = LazyKt.lazy(WhiteScreenDetectFlag.INSTANCE);
    /**
     * One WhiteScreenConfig object. whiteScreenDetect above is a separate Boolean, and neither
     * reads the other.
     */
    public static final Lazy whiteScreenConfig = LazyKt.lazy(WhiteScreenConfigProvider.INSTANCE);

    /**
     * 是否开启UIManager实现TurboModule
     */
    public static final boolean isUiManagerOnTurboModuleEnabled() {
        // Every getter passes its own id string to PatchProxy.apply on each call. A patched result
        // is cast and returned without touching the Lazy, so it is not cached and the Lazy stays
        // unevaluated.
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "2");
        // getValue() on this raw Lazy returns Object, hence the Boolean cast. The first unpatched
        // call runs UiManagerOnTurboModuleFlag.invoke.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) uiManagerOnTurboModule.getValue()).booleanValue();
    }

    /**
     * 是否开启复用预加载实例功能
     */
    public static final boolean isReusePreloadInstanceEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "3");
        // Gives true when config is missing at the first read, because ReusePreloadInstanceFlag
        // defaults to true.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) reusePreloadInstance.getValue()).booleanValue();
    }

    /**
     * 是否开启KRN平台更新功能
     */
    public static final boolean isKrnPlatformUpdateEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "6");
        // Gives false when config is missing at the first read, per KrnPlatformUpdateFlag.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) krnPlatformUpdate.getValue()).booleanValue();
    }

    /**
     * 是否开启启动优化功能
     */
    public static final boolean isLaunchOptimizationEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "12");
        // The value comes from the krnLaunchOptimation key via LaunchOptimizationFlag, and is
        // false by default.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) launchOptimization.getValue()).booleanValue();
    }

    /**
     * 是否开启异步预加载JS运行时功能
     */
    public static final boolean isAsyncPreloadJsRuntimeEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "13");
        // false by default; like the others, it is fixed after the first unpatched call.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) asyncPreloadJsRuntime.getValue()).booleanValue();
    }

    /**
     * 获取SDK启动采集时间
     */
    public static final double getSdkLaunchGatherTime() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "16");
        // Both paths cast through Number, so a patched Integer or Float is accepted. The unpatched
        // default is 0.0.
        return apply != PatchProxyResult.class ? ((Number) apply).doubleValue() : ((Number) sdkLaunchGatherTime.getValue()).doubleValue();
    }

    /**
     * 是否开启FPS监控功能
     */
    public static final boolean isAlbeNixEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "19");
        // The value comes from KdsEnableAlbeNix via AlbeNixFlag.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) albeNix.getValue()).booleanValue();
    }

    /**
     * 是否开启低存储空间KDS功能
     */
    public static final boolean isKdsOnLowStorageEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "22");
        // The value comes from enableKdsOnLowStorage and is false by default.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) kdsOnLowStorage.getValue()).booleanValue();
    }

    /**
     * 是否开启FMP检测器
     */
    public static final boolean isFmpDetectorEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "25");
        // The value comes from kdsEnableFmpDetector and is false by default.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) fmpDetector.getValue()).booleanValue();
    }

    /**
     * 是否开启泄漏检测器
     */
    public static final boolean isLeakDetectorEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "26");
        // A set debug override makes this false even when kdsEnableLeakDetector is true. That
        // choice is fixed at the first unpatched call.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) leakDetector.getValue()).booleanValue();
    }

    /**
     * 是否在加载异常时自动重试
     */
    public static final boolean isAutoRetryWhenLoadExceptionEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "41");
        // The value comes from krn_auto_retry_when_load_exception and is false by default.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) autoRetryWhenLoadException.getValue()).booleanValue();
    }

    /**
     * 获取共享运行时配置列表
     */
    public static final List<ShareRuntimeConfig> getShareRuntimes() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "48");
        // This is an unchecked cast of the cached list. The same object is returned on every
        // unpatched call, so all callers share it.
        return apply != PatchProxyResult.class ? (List) apply : (List) shareRuntimes.getValue();
    }

    /**
     * 是否启用延迟销毁引擎功能
     */
    public static final boolean isDelayDestroyEngineEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "49");
        // The value comes from KdsDelayDestroyEngineEnable and is false by default.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) delayDestroyEngine.getValue()).booleanValue();
    }

    public static final int getMaxSharedRuntimeNum() {
        // intValue() narrows a patched Number, so a patched 4.9 becomes 4. The unpatched default
        // is 3.
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "55");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : ((Number) maxSharedRuntimeNum.getValue()).intValue();
    }

    public static final boolean isPageReportAggregationEnabled() {
        // true by default via PageReportAggregationFlag.
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "62");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) pageReportAggregation.getValue()).booleanValue();
    }

    public static final int getLimitJsExecutor() {
        // 0 by default via JsExecutorLimitFlag; a patched Number is narrowed by intValue().
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "67");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : ((Number) limitJsExecutor.getValue()).intValue();
    }

    public static final boolean isFixSampleRatioEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "68");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Reads krn_fix_sample_ratio directly on every call with no Lazy, so a config change after
        // startup is seen. A null RuntimeConfig gives true.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        return runtimeConfig != null ? runtimeConfig.getBoolean("krn_fix_sample_ratio", true) : true;
    }

    public static final boolean isKeepLeakDetectorEnabled() {
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "73");
        // false by default via KeepLeakDetectorFlag.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) keepLeakDetector.getValue()).booleanValue();
    }

    public static final boolean isWhiteScreenDetectEnabled() {
        // false by default; the detection settings live in the separate whiteScreenConfig field.
        Object apply = PatchProxy.apply(null, null, KrnFeatureFlags.class, "75");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) whiteScreenDetect.getValue()).booleanValue();
    }
}
