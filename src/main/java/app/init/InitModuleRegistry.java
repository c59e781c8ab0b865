/*
 * Builds the app's startup list of init modules from a fixed table of numbered slots, 0 through
 * 109. createModule turns one slot index into a module, a null for an empty or disabled slot, or
 * an exception. createModules claims indices from the shared counter nextIndex and records each
 * result, empty ones included, in a SparseModuleArray. getCachedModules builds one such array once
 * and keeps it in cachedModules, and collectModules merges it with a second, fresh build to return
 * the non-null modules in slot order. Because nextIndex is only ever incremented, whichever build
 * runs first claims the slots it reaches, and later builds get only what is left.
 */
package app.init;

import com.kwai.component.uiconfig.browsestyle.BrowseSettingsInitModule;
import com.kwai.feature.platform.misc.priavykit.PrivacyKitInitModule;
import com.kwai.framework.abtest.ABTestInitModule;
import com.kwai.framework.config.ConfigInitModule;
import com.kwai.framework.config.heartbeat.HeartbeatInitModule;
import com.kwai.framework.download.DownloadManagerInitModule;
import com.kwai.framework.httpdns.DnsResolverInitModule;
import com.kwai.framework.imagebase.ImageManagerInitModule;
import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.InitModule;
import com.kwai.framework.initmodule.ActivityContextInitModule;
import com.kwai.framework.initmodule.AzerothInitModule;
import com.kwai.framework.initmodule.FoundationInfoInitModule;
import com.kwai.framework.initmodule.MVPInitModule;
import com.kwai.framework.initmodule.ResourceManagerInitModule;
import com.kwai.framework.initmodule.RxJavaErrorHandlerInitModule;
import com.kwai.framework.kxb.KxbInitModule;
import com.kwai.framework.network.RetrofitInitModule;
import com.kwai.framework.network.access.AccessParamsInitModule;
import com.kwai.framework.network.cronet.CronetInitModule;
import com.kwai.framework.network.degrade.DegradeInitModule;
import com.kwai.framework.network.keyconfig.KeyConfigInitModule;
import com.kwai.framework.switchs.SwitchConfigInitModule;
import com.kwai.framework.ui.debugtools.locate.LocateCodeInitModule;
import com.kwai.framework.ui.effictools.FloatToolsInitModule;
import com.kwai.framework.ui.popupmanager.PopupConfigInitModule;
import com.kwai.kds.krn.api.init.KrnInitModule;
import com.kwai.framework.ui.debugtools.touchtrack.TouchTrackInitModule;
import com.kwai.inapp.InAppInitModule;
import com.kwai.llmerchant.config.HodorConfigInitModule;
import com.kwai.llmerchant.kanas.KanasInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.init.module.AsyncLogDelegateInitModule;
import com.velbeno.gifshow.init.module.AvoidClipboardLeakInitModule;
import com.velbeno.gifshow.init.module.DFPInitModule;
import com.velbeno.gifshow.init.module.DebugLogInitModule;
import com.velbeno.gifshow.init.module.DensityInitModule;
import com.velbeno.gifshow.init.module.DesignWidgetInitModule;
import com.velbeno.gifshow.init.module.MultiLanguageInitModule;
import com.velbeno.gifshow.init.module.PerfAutoTestInitModule;
import com.velbeno.gifshow.init.module.PltHackInitModule;
import com.velbeno.gifshow.init.module.RobustInitModule2;
import com.velbeno.gifshow.init.module.StartupInitModule;
import com.velbeno.gifshow.init.module.StethoInitModule;
import com.velbeno.gifshow.init.module.UploaderKitInitModule;
import com.velbeno.gifshow.init.module.WeaponSdkInitModule;
import com.velbeno.gifshow.performance.monitor.PerformanceMonitorInitModule;
import com.velbeno.gifshow.plugin.impl.setting.initmodule.FontScaleInitModule;
import com.velbeno.gifshow.push.init.NotificationManagerInitModule;
import com.velbeno.gifshow.tti.module.OnlineSystraceInitModule;
import com.velbeno.utility.SystemUtil;

import plugin.PluginManager;
import modulearray.SparseModuleArray;
import service.ServiceLocator;
import app.post.work.PostWorkController;
import app.bridge3.BridgeContext;
import app.warmup.api.WarmupComponent;
import appenv.AppEnv;
import app.config.FeatureFlags;
import initsource.InitModuleSource;
import mainmodule.MainModuleProvider;
import mainmodule.ExtraModuleFactory;
import pluginapi.PluginApiProvider;
import modulesource.ModuleSource;
import moduleholder.ModuleHolder;
import moduleprovider.ModuleProvider;
import floatmodule.FloatModuleProvider;
import modulefactory.ModuleFactory;
import fontscale.FontScaleHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import panelholder.PanelHolderProvider;

/**
 * Provider whose collectModules result is assembled from static state, so every instance shares
 * the same counter and the same cached array.
 */
public class InitModuleRegistry extends InitModuleProvider {
    /**
     * Next unclaimed slot index, shared by every call to createModules and never reset. Once it
     * has passed 109, a build can only reach slot 110 or the default case, both of which yield
     * null.
     */
    public static final AtomicInteger nextIndex = new AtomicInteger(0);
    /**
     * Built at most once under the class lock. It is volatile so the unlocked null check in
     * getCachedModules sees a fully assigned reference.
     */
    public static volatile SparseModuleArray<InitModule> cachedModules;

    /**
     * Claims slots one at a time until the counter reaches 110 and appends each result in claim
     * order, so keys in one array ascend. Example: with the counter at 0, it stores keys 0 through
     * 109 and count ends at 110, filling the 110-slot capacity. With the counter already at 110,
     * the do-while body still runs once: it claims 110, stores a null under key 110 and leaves the
     * counter at 111.
     */
    public static SparseModuleArray<InitModule> createModules() {
        // PatchProxy returns PatchProxyResult.class when it supplies no value. Any other result is
        // cast and returned in place of the whole build, without touching the counter.
        Object patched = PatchProxy.applyWithListener(null, null, InitModuleRegistry.class, "3");
        if (patched != PatchProxyResult.class) {
            return (SparseModuleArray) patched;
        }
        // The capacity of 110 fits one build that starts at slot 0. A build that starts at slot k
        // writes 110 minus k entries, or one entry if k is already 110 or more.
        final SparseModuleArray<InitModule> modules = new SparseModuleArray<>(110);
        int i;
        do {
            // getAndIncrement hands each index to exactly one caller. If builds run on several
            // threads they split the range between them rather than both taking the same slot,
            // which is why the merge in collectModules has to consult more than one array.
            i = nextIndex.getAndIncrement();
            try {
                // Any Exception from createModule, such as a failed service lookup or cast, is
                // handled below. A null return is stored just like a module.
                InitModule module = createModule(i);
                int count = modules.count;
                // The key and value are written at position count before count is raised, so the
                // entry is complete once it becomes visible in the count.
                modules.keys[count] = i;
                modules.values[count] = module;
                modules.count = count + 1;
            } catch (Exception ex) {
                // we can continue; the slot is kept as an empty entry
                int count = modules.count;
                modules.keys[count] = i;
                modules.values[count] = null;
                modules.count = count + 1;
            }
        } while (nextIndex.get() < 110);
        // Matches the applyWithListener call with the same id "3" on the normal return path.
        PatchProxy.onMethodExit(InitModuleRegistry.class, "3");
        return modules;
    }

    /**
     * Lazily builds the shared array on first use and returns the same array to later callers. It
     * uses a lock-free null check first and a locked recheck second.
     */
    public static SparseModuleArray<InitModule> getCachedModules() {
        Object patched = PatchProxy.applyWithListener(null, null, InitModuleRegistry.class, "2");
        if (patched != PatchProxyResult.class) {
            return (SparseModuleArray) patched;
        }
        // Fast path: once the array exists, no lock is taken.
        if (cachedModules == null) {
            try {
                synchronized (InitModuleRegistry.class) {
                    // Recheck under the lock, so that two threads which both saw null build only
                    // once. The second thread reuses the first one's array.
                    if (cachedModules == null) {
                        cachedModules = createModules();
                    }
                }
            } catch (Throwable ex) {
                PatchProxy.onMethodExit(InitModuleRegistry.class, "2");
                throw ex;
            }
        }
        // The volatile field is read once into a local, so the value returned is exactly the one
        // that was checked.
        SparseModuleArray<InitModule> result = cachedModules;
        PatchProxy.onMethodExit(InitModuleRegistry.class, "2");
        return result;
    }

    /**
     * Returns the non-null modules ordered by slot index 0 through 109, taking each slot from
     * whichever array holds it. Any failure reaches the caller as a RuntimeException.
     */
    @Override
    public Collection<InitModule> collectModules() {
        Object patched = PatchProxy.applyWithListener(null, this, InitModuleRegistry.class, "1");
        if (patched != PatchProxyResult.class) {
            return (Collection) patched;
        }
        // The initial capacity of 256 is above the 110 slots, so the list does not need to grow
        // while it is filled.
        final ArrayList<InitModule> modules = new ArrayList<>(256);
        int i = 0;
        int j = 0;
        SparseModuleArray<InitModule> modules1;
        SparseModuleArray<InitModule> modules2;
        try {
            // The counter value before either build, kept only for the error message below so that
            // a failure shows how many slots were already claimed on entry.
            final int start = nextIndex.get();
            // The cache is built first, or reused if an earlier call already built it, and takes
            // the indices still unclaimed. A fresh build then covers whatever remains. Between the
            // two, each index 0..109 should be owned by exactly one array.
            modules2 = getCachedModules();
            // The fresh build runs after the cache, so the counter is already at 110 and it ends
            // up holding little or nothing.
            modules1 = createModules(); // not cachedModules
            // Walks the slot indices in ascending order with one cursor per array. Example on a
            // first call with the counter at 0: the cache holds keys 0 through 109, and the fresh
            // build holds only key 110. modules1.keyAt(0) is 110, which never equals any index1,
            // so i stays 0. Every slot is then matched in modules2, and j advances from 0 to 110.
            for (int index1 = 0; index1 < 110; ++index1) {
                // The cursors advance only on a match, so each array must list its keys in
                // ascending order, as a single createModules call writes them. A key above 109,
                // such as the 110 the fresh build claims, is never reached and is ignored.
                if (i < modules1.size() && modules1.keyAt(i) == index1) {
                    final InitModule module1 = (InitModule) modules1.valueAt(i);
                    // A null value marks a slot that is empty, disabled in this build or process,
                    // or whose creation threw. It is skipped so the list holds only real modules.
                    if (module1 != null) {
                        modules.add(module1);
                    }
                    ++i;
                } else if (j < modules2.size() && modules2.keyAt(j) == index1) {
                    final InitModule module1 = (InitModule) modules2.valueAt(j);
                    if (module1 != null) {
                        modules.add(module1);
                    }
                    ++j;
                } else {
                    // Reached when neither array holds this index at its cursor, for example when
                    // another thread's build claimed the slot into an array that is not part of
                    // this merge. The message gives the slot, the starting counter and both array
                    // sizes.
                    RuntimeException unknown = new RuntimeException("unknown InitModule(" +
                        "index = " + index1 +
                        "; start = " + start +
                        "; size1 = " + modules1.size() +
                        "; size2 = " + modules2.size() + ")");
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "1");
                    // This is thrown inside the try, so the catch below receives it and wraps it a
                    // second time.
                    throw unknown;
                }
            }
        } catch (Throwable ex) {
            // Every failure, including an Error from a build, reaches the caller as a
            // RuntimeException with the original throwable as its cause.
            RuntimeException wrapped = new RuntimeException(ex);
            PatchProxy.onMethodExit(InitModuleRegistry.class, "1");
            throw wrapped;
        }
        PatchProxy.onMethodExit(InitModuleRegistry.class, "1");
        return modules;
    }

    /**
     * Maps one slot index to its module. It returns null for empty slots, for slots switched off
     * by a build or runtime check, and for any index outside 0 through 110. It throws when a
     * service lookup or cast fails. The slot number fixes the module's position in the list that
     * collectModules returns.
     */
    public static InitModule createModule(int index) {
        // Replacement lookup for this method happens only when isSupport2 reports support. The
        // index is passed along so a supplied value can differ per slot.
        if (PatchProxy.isSupport2(InitModuleRegistry.class, "4")) {
            Object patched = PatchProxy.applyOneRefsWithListener(index, null, InitModuleRegistry.class, "4");
            if (patched != PatchProxyResult.class) {
                return (InitModule) patched;
            }
        }
        final InitModule module2;
        switch (index) {
            // Covers negative indices and every index from 111 up, which later fresh builds claim
            // once the counter is past 110.
            default:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 0:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 1:
                module2 = new FoundationInfoInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 2:
                // A ServiceLocator lookup by numeric key. If the service is missing or is not an
                // InitModule, the cast or dependsOn throws, and createModules keeps this slot empty.
                module2 = (InitModule) ServiceLocator.getService(-2098776724);
                module2.dependsOn(FoundationInfoInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            // Dependencies are named by class, not by slot. DebugLogInitModule, for instance, is
            // created at slot 27, after this one.
            case 3:
                module2 = new RxJavaErrorHandlerInitModule();
                module2.dependsOn(DebugLogInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 4:
                module2 = new DFPInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 5:
                module2 = new PerformanceMonitorInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 6:
                module2 = new MVPInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 7:
                module2 = new SwitchConfigInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 8:
                // Plugin service lookup by a numeric key. If the lookup yields null or an object
                // of another type, the cast or call throws, and createModules records the slot as
                // empty. The same key is used again at slot 108 for a different getter.
                module2 = (((MainModuleProvider) PluginManager.getService(-441451602)).createMainModule());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 9:
                module2 = (new com.kwai.framework.network.cronet.CronetInitModule());
                module2.dependsOn(SwitchConfigInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 10:
                module2 = new AzerothInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 11:
                module2 = new ImageManagerInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 12:
                // Created only in debug mode. Otherwise the slot is null and is left out of the
                // result.
                if (AppEnv.isDebugMode()) {
                    module2 = new UploaderKitInitModule();
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                    return module2;
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 13:
                // The plugin-supplied module is given two class dependencies before it is
                // returned. A failure in either call empties the whole slot.
                module2 = (((PluginApiProvider) PluginManager.getService(281357151)).create());
                module2.dependsOn(AzerothInitModule.class);
                module2.dependsOn(DownloadManagerInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 14:
                module2 = new HodorConfigInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 15:
                module2 = (new KanasInitModule());
                module2.dependsOn(AzerothInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 16:
                module2 = new RobustInitModule2();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 17:
                module2 = new ABTestInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 18:
                module2 = new ActivityContextInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 19:
                module2 = new KeyConfigInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 20:
                module2 = new WeaponSdkInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 21:
                module2 = new ResourceManagerInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 22:
                module2 = new imconfig.ImSdkInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 23:
                module2 = new PltHackInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 24:
                module2 = new com.velbeno.gifshow.tti.module.ResourceDownloadInitModule();
                module2.dependsOn(RxJavaErrorHandlerInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 25:
                module2 = new HeartbeatInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 26:
                module2 = new AsyncLogDelegateInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 27:
                module2 = new DebugLogInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 28:
                // shouldApply is evaluated each time this slot is created, so its result at build
                // time decides whether the module is in the list.
                if (AvoidClipboardLeakInitModule.shouldApply()) {
                    module2 = new AvoidClipboardLeakInitModule();
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                    return module2;
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 29:
                module2 = new com.kwai.framework.download.DownloadManagerInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 30:
                module2 = new DegradeInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 31:
                // Only debug builds get this module; other builds leave slot 31 empty.
                if (SystemUtil.isDebugBuild()) {
                    module2 = new StethoInitModule();
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                    return module2;
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 32:
                module2 = new StartupInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 33:
                module2 = new ConfigInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 34:
                module2 = new DnsResolverInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 35:
                module2 = (((InitModuleSource) PluginManager.getService(-1987579033)).create());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 36:
                module2 = (((BridgeContext) PluginManager.getService(-288137239)).create());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 37:
                module2 = new com.kwai.llmerchant.home.init.LLKrnPreRequestInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 38:
                // Slots 38 and 39 resolve the same service key but call two different getters, so
                // each yields its own module.
                module2 = (((PostWorkController) PluginManager.getService(-1079301847)).getDraftConfig());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 39:
                module2 = (((PostWorkController) PluginManager.getService(-1079301847)).getPublishConfig());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 40:
                module2 = new com.velbeno.gifshow.detail.init.PlayProgressInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 41:
                module2 = new com.velbeno.gifshow.detail.init.HlsQualityConfigInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 42:
                module2 = (((ModuleSource) PluginManager.getService(-1671712621)).getModule());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 43:
                module2 = new PopupConfigInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 44:
                module2 = new MultiLanguageInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 45:
                // Present only in perf-test mode.
                if (SystemUtil.isPerfTestMode()) {
                    module2 = new PerfAutoTestInitModule();
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                    return module2;
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 46: {
                // A second, separate PatchProxy check keyed on FontScaleHelper with id "11". A
                // supplied value is cast to FontScaleInitModule and used in place of a new
                // instance, and a value of another type throws and empties the slot.
                Object patchedFontScale = PatchProxy.apply(null, null, FontScaleHelper.class, "11");
                module2 = patchedFontScale != PatchProxyResult.class ? (FontScaleInitModule) patchedFontScale
                        : new FontScaleInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            }
            case 47:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 48:
                // CoreInitModule always declares thirteen class dependencies, plus three more when
                // FeatureFlags.isEnabled() returns false, for sixteen in that case.
                module2 = new CoreInitModule();
                module2.dependsOn(FoundationInfoInitModule.class);
                module2.dependsOn(RetrofitInitModule.class);
                module2.dependsOn(MVPInitModule.class);
                module2.dependsOn(RxJavaErrorHandlerInitModule.class);
                module2.dependsOn(PerformanceMonitorInitModule.class);
                module2.dependsOn(DebugLogInitModule.class);
                module2.dependsOn(DFPInitModule.class);
                module2.dependsOn(KeyConfigInitModule.class);
                module2.dependsOn(ABTestInitModule.class);
                module2.dependsOn(SwitchConfigInitModule.class);
                module2.dependsOn(CronetInitModule.class);
                module2.dependsOn(AzerothInitModule.class);
                module2.dependsOn(NotificationManagerInitModule.class);
                // With the flag enabled, CoreInitModule declares no dependency on the image, Hodor
                // config or download modules, though those modules are still created in their own
                // slots.
                if (!FeatureFlags.isEnabled()) {
                    module2.dependsOn(ImageManagerInitModule.class);
                    module2.dependsOn(HodorConfigInitModule.class);
                    module2.dependsOn(DownloadManagerInitModule.class);
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 49:
                module2 = new com.velbeno.gifshow.tti.module.RefreshCountryIsoModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 50:
                // Resolved by plugin class rather than by numeric key. A failure to resolve it or
                // to create the module empties slot 50.
                module2 = PluginManager.get(yodaplugin.YodaPlugin.class).createInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 51:
                module2 = new InAppInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 52:
                module2 = new NotificationManagerInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 53:
                module2 = new com.velbeno.gifshow.follow.init.FollowInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 54:
                module2 = new com.velbeno.gifshow.tti.module.BetaSdkInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 55:
                // The getter's result is cast explicitly, so an object that is not an InitModule
                // throws ClassCastException, and createModules stores null for this slot.
                module2 = (InitModule) (((ModuleHolder) PluginManager.getService(2106467108)).getModule());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 56:
                module2 = new com.velbeno.gifshow.tti.module.Dex2OatInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 57:
                module2 = new com.kwai.framework.poi.manager.PoiPluginInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 58:
                module2 = new com.kwai.framework.ui.debugtools.viewserver.ViewServerInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 59:
                module2 = new com.velbeno.gifshow.tti.module.MagicEmojiInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 60:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 61:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 62:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 63:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 64:
                module2 = (((ModuleProvider) PluginManager.getService(1661716883)).getModule());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 65:
                module2 = new BrowseSettingsInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 66:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 67: {
                // Plugin service lookup by a numeric key. A missing service makes the call throw,
                // and the slot is recorded as empty.
                module2 = (((FloatModuleProvider) PluginManager.getService(-1364813570)).getModule());
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            }
            case 68:
                module2 = new app.clipboard.ClipboardInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 69:
                module2 = new com.kwai.framework.plugin.PluginFrameworkInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 70:
                module2 = new dl.EveInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 71:
                module2 = new app.session.SessionInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 72:
                module2 = new app.config6.EmojiInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 73:
                module2 = new app.upgrade.dialog.UpgradeInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 74:
                module2 = new KxbInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 75:
                module2 = new KrnInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 76:
                module2 = new app.album.config.AlbumInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 77:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 78:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 79:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 80:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 81:
                // Declares a dependency on RetrofitInitModule by class, the same way
                // CoreInitModule does at slot 48.
                module2 = new com.velbeno.gifshow.calvelio.CalveLioInitModule();
                module2.dependsOn(RetrofitInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 82:
                if (SystemUtil.isDebugBuild()) {
                    module2 = new TouchTrackInitModule();
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                    return module2;
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 83:
                if (SystemUtil.isDebugBuild()) {
                    module2 = new LocateCodeInitModule();
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                    return module2;
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 84:
                if (AppEnv.isDebugMode()) {
                    module2 = new FloatToolsInitModule();
                    // Created only in debug mode, and then declared dependent on CoreInitModule,
                    // which is built at slot 48.
                    module2.dependsOn(CoreInitModule.class);
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                    return module2;
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 85:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 86:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 87:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 88:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 89:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 90:
                // The plugin-supplied module is made dependent on CoreInitModule. If the lookup
                // fails, the dependency call is never reached and the slot stays empty.
                module2 = (((PanelHolderProvider) PluginManager.getService(-1717725018)).create());
                module2.dependsOn(CoreInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 91:
                module2 = (((ModuleFactory) PluginManager.getService(-634089372)).getModule());
                module2.dependsOn(CoreInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 92:
                module2 = new DesignWidgetInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 93:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 94:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 95:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 96:
                module2 = new PrivacyKitInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 97:
                module2 = new com.kwai.bridge.common.BridgeCenterInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 98:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 99:
                // Filled only when AppEnv.processNames contains "CollectClass". In every other
                // case the slot is null.
                if (AppEnv.processNames.contains("CollectClass")) {
                    module2 = ((WarmupComponent) PluginManager.getService(-1842031987)).getInitComponent();
                    PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                    return module2;
                }
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 100:
                module2 = new DensityInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 101:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 102:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 103:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 104:
                module2 = new com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 105:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
            case 106:
                module2 = new AccessParamsInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 107:
                module2 = new OnlineSystraceInitModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 108:
                // Uses the same service key as slot 8 but a different getter, so the two slots
                // hold two separate modules from one provider.
                module2 = ((MainModuleProvider) PluginManager.getService(-441451602)).getSecondaryModule();
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            case 109:
                // The last slot that can yield a module. Like slots 84, 90 and 91, it depends on
                // CoreInitModule.
                module2 = (((ExtraModuleFactory) PluginManager.getService(-616205233)).createModule());
                module2.dependsOn(CoreInitModule.class);
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return module2;
            // Only reached by a build that starts with the counter at 110, such as the fresh build
            // in collectModules after the cache is complete. Its null entry under key 110 is never
            // read by the merge.
            case 110:
                PatchProxy.onMethodExit(InitModuleRegistry.class, "4");
                return null;
        }
    }
}
