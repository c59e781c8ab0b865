/*
 * Per-framework pool of React instances that creates, hands out and releases instances.
 * prepareInstances tops up core instances while fewer than maxReadyCount exist. It creates them
 * through createPreloadInstance and createInstance, which registers each new instance and attaches
 * an InstanceReadyListener. getCandidateInstance serves a request by trying a shareable engine
 * first and then a preloaded or ready instance. recycleInstances and removeInstance release
 * inactive or surplus instances, destroying them immediately or after a delay. Many methods hold
 * the pool's monitor, and most begin by asking PatchProxy, returning its result instead of running
 * their body when one is supplied.
 */
package app.react.pool;

import android.widget.Toast;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.packagerconnection.PackagerConnectionSettings;
import com.kuaishou.krn.instance.BaseJsExecutorType;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;
import com.kuaishou.krn.model.LoadingStateTrack;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import da.ImagePreviewFragmentPresenter;

import eo.KrnManager;
import eo.RuntimeConfig;

import krnlog.KrnLog;

import media.MediaInfo;

import hp.BundleInfoConverter;
import hp.BundleInfoRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.krn.debug.KrnDebugPreferenceProvider;

import mp.DebugHost;

import kotlin.collections.CollectionsKt;

import bundleinfo.BundleInfo;

import util.DelayedTasks;

import app.krn.flags.KrnFeatureFlags;
import app.krn.flags.LruGroupFlags;

import krn.JsExecutorConfig;
import krn.KrnInstanceEventListener;
import krn.KrnLogger;
import krn.KrnReactInstance;
import krn.PluginLoaderContext;
import krn.ShareEngineChecker;

import kotlin.comparisons.ComparisonsKt;

import vp.InstanceParams;

public final class ReactInstancePool {

    public static final Companion Companion = new Companion(null);

    /**
     * Next fresh group id, shared by every pool and advanced under the class lock in
     * allocateGroupId. Ids start at 2, and allocateGroupId returns 0 when LRU grouping is off.
     */
    public static int nextGroupId = 2;

    /**
     * prepareInstances compares this with countCoreInstances and starts no preload once that many
     * core instances exist.
     */
    public final int maxReadyCount;//预处于 ready 状态的实例数量
    /**
     * collectUnusedInstances lets this many unused instances stay and returns the rest, oldest
     * preload first, for removal.
     */
    public final int maxUnusedDirtyCount;//允许保留的 dirty 实例数量（未被使用的）
    public final JsFramework framework;
    /**
     * The list is copy-on-write, so the for-each and iterator loops below walk a snapshot that
     * concurrent add or remove calls do not disturb.
     */
    public final CopyOnWriteArrayList<KrnReactInstance> instances;
    /**
     * Group ids in allocation order, with the least recently allocated at the head.
     * allocateGroupId keeps its size within KrnFeatureFlags.getMaxSharedRuntimeNum().
     */
    public final LinkedList<Integer> lruGroupIds;

    public ReactInstancePool(int maxReadyCount, int maxUnusedDirtyCount, JsFramework mJsFramework) {
        this.maxReadyCount = maxReadyCount;
        this.maxUnusedDirtyCount = maxUnusedDirtyCount;
        this.framework = mJsFramework;
        this.instances = new CopyOnWriteArrayList<>();
        this.lruGroupIds = new LinkedList<>();
    }

    /**
     * Returns the live list itself rather than a copy, so callers see later additions and
     * removals.
     */
    public final synchronized List<KrnReactInstance> getInstances() {
        return instances;
    }

    /**
     * Counts instances whose bundle id equals "core". An empty pool returns 0, and a count that
     * wraps past Integer.MAX_VALUE throws through throwCountOverflow.
     */
    public final synchronized int countCoreInstances() {
        Object countCoreInstances_proxy = PatchProxy.apply(null, this, ReactInstancePool.class, "6");
        if (countCoreInstances_proxy != PatchProxyResult.class) {
            return ((Number) countCoreInstances_proxy).intValue();
        }
        CopyOnWriteArrayList<KrnReactInstance> copyOnWriteArrayList = this.instances;
        if ((copyOnWriteArrayList instanceof Collection) && copyOnWriteArrayList.isEmpty()) {
            return 0;
        }
        Iterator<KrnReactInstance> it2 = copyOnWriteArrayList.iterator();
        int count = 0;
        while (it2.hasNext()) {
            if (Intrinsics.areEqual(it2.next().getBundleId(), "core") && ++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }

    /**
     * Resolves the request's bundle metadata from BundleInfoRepository, leaving currentBundle null
     * when no info is found. It then tries findShareEngineInstance and falls back to
     * findPreloadedInstance only on null, returning null when both fail.
     */
    public final synchronized KrnReactInstance getCandidateInstance(InstanceParams instanceParams) {
        Object candidateInstance_proxy = PatchProxy.applyOneRefs(instanceParams, this, ReactInstancePool.class, "7");
        if (candidateInstance_proxy != PatchProxyResult.class) {
            return (KrnReactInstance) candidateInstance_proxy;
        }
        logInfo("getCandidate: " + instanceParams);
        BundleInfo bundleInfo = BundleInfoRepository.INSTANCE.getBundleGroup(instanceParams.getGroupName()).getBundleInfo(instanceParams.getBundleId());
        KrnReactInstance result = null;
        MediaInfo currentBundle;
        if (bundleInfo != null) {
            currentBundle = BundleInfoConverter.convert(bundleInfo);
        } else {
            currentBundle = null;
        }
        KrnReactInstance candidate = findShareEngineInstance(instanceParams, currentBundle);
        if (candidate == null) {
            candidate = findPreloadedInstance(instanceParams, currentBundle);
        }
        if (candidate != null) {
            String bundleId = instanceParams.getBundleId();
            // Unless PatchProxy handles it, the chosen instance's bundleId field is set to the
            // requested id, so a ready core instance takes the caller's bundle id.
            if (!PatchProxy.applyVoidOneRefs(bundleId, candidate, KrnReactInstance.class, "10")) {
                candidate.bundleId = bundleId;
            }
            // Foreground is cleared on every returned candidate. The first lookup in
            // findPreloadedInstance accepts only instances reporting isForeground().
            candidate.setForeground(false);
            result = candidate;
        }
        return result;
    }

    /**
     * startTime is passed through to each new instance's load tracking, and a null value creates
     * instances without a LoadingStateTrack.
     */
    public final synchronized void prepareInstances(Long startTime) {
        if (PatchProxy.applyVoidOneRefs(startTime, this, ReactInstancePool.class, "3")) {
            return;
        }
        logInfo("try to prepare react instance");
        int countCoreInstances = countCoreInstances();
        // Example: with maxReadyCount 1 and one core instance already pooled, this logs and
        // returns without creating anything.
        if (countCoreInstances >= this.maxReadyCount) {
            logInfo("ready instance's count is " + countCoreInstances + ", not less than " + this.maxReadyCount);
            return;
        }
        RuntimeConfig runtimeConfig = RuntimeConfig.instance;
        boolean z2;
        // V8-lite preloading needs the preload config enabled and a device that is not low end.
        // The same flag decides whether each created instance gets the listener that releases
        // non-JIT ready cores.
        if (runtimeConfig.getConfig().getPreloadConfig().isEnabled() && !runtimeConfig.getConfig().getDeviceInfo().isLowEndDevice()) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Example: on a normal device with preload enabled, both a V8_JIT and a V8_LITE core are
        // created. On a low-end device only the V8_JIT core is created.
        createPreloadInstance(startTime, new JsExecutorConfig(BaseJsExecutorType.Type.V8_JIT, true), z2);
        if (z2) {
            createPreloadInstance(startTime, new JsExecutorConfig(BaseJsExecutorType.Type.V8_LITE, true), z2);
        }
    }

    /**
     * The toast duration of 0 is Toast.LENGTH_SHORT. The engine id shown is the instance's
     * hashCode, and the toast appears only when the debug preference enables it.
     */
    public final void showDebugToast(KrnReactInstance reactInstance) {
        if (PatchProxy.applyVoidOneRefs(reactInstance, this, ReactInstancePool.class, "23")) {
            return;
        }
        if (KrnDebugPreferenceProvider.getPreference().isDebugToastEnabled()) {
            KrnManager krnManager = KrnManager.get();
            Toast.makeText(krnManager.getContext(), "bundleId: " + reactInstance.getBundleId() + ";engineId: " + reactInstance.hashCode(), 0).show();
        }
    }

    public final synchronized void addInstance(KrnReactInstance reactInstance) {
        if (PatchProxy.applyVoidOneRefs(reactInstance, this, ReactInstancePool.class, "20")) {
            return;
        }
        // Duplicates are ignored, so adding the same instance twice leaves one entry and logs
        // once.
        if (!this.instances.contains(reactInstance)) {
            this.instances.add(reactInstance);
            logInfo("add react instance to cache: " + reactInstance);
        }
    }

    /**
     * Messages go through KrnLogger tagged with this pool's framework.
     */
    public final void logInfo(String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, ReactInstancePool.class, "22")) {
            return;
        }
        KrnLogger.instance.logFrameworkMessage(this.framework, str);
    }

    public final void removeInstance(KrnReactInstance loadInstance, boolean isReuse) {
        synchronized (this) {
            if (!PatchProxy.isSupport(ReactInstancePool.class) || !PatchProxy.applyVoidTwoRefs(loadInstance, Boolean.valueOf(isReuse), this, ReactInstancePool.class, "21")) {
                logInfo("remove instance: " + loadInstance);
                showDebugToast(loadInstance);
                // The instance leaves the list at once, whichever destruction path is chosen
                // below.
                this.instances.remove(loadInstance);
                // With launch optimization on and isReuse true, destruction waits for an idle pass
                // at least 10000 ms later.
                if (KrnFeatureFlags.isLaunchOptimizationEnabled() && isReuse) {
                    DelayedTasks.postDelayed(new IdleReleaseTask(loadInstance), 10000L);
                } else if (KrnFeatureFlags.isDelayDestroyEngineEnabled()) {
                    // When delayed destruction is enabled instead, the preloaded field is set and
                    // destruction waits for an idle pass after 3000 ms.
                    loadInstance.preloaded = true;
                    DelayedTasks.postDelayed(new IdleDirtyReleaseTask(loadInstance), 3000L);
                } else {
                    // With neither flag, destruction happens synchronously while the pool lock is
                    // held.
                    PluginLoaderContext.destroyReactInstance(loadInstance);
                }
            }
        }
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, isReuse becomes false. recycleInstances
     * passes mask 2, so its removals never take the 10000 ms reuse path.
     */
    public static void removeInstance$default(ReactInstancePool pool, KrnReactInstance reactInstance, boolean isReuse, int mask, Object unused) {
        pool.removeInstance(reactInstance, (mask & 2) != 0 ? false : isReuse);
    }

    public final List<KrnReactInstance> collectUnusedInstances() {
        Object collectUnusedInstances_proxy = PatchProxy.apply(null, this, ReactInstancePool.class, "19");
        if (collectUnusedInstances_proxy != PatchProxyResult.class) {
            return (List) collectUnusedInstances_proxy;
        }
        // If the whole pool fits within the allowance, its unused subset does too, so nothing is
        // returned without scanning.
        if (this.instances.size() <= this.maxUnusedDirtyCount) {
            return CollectionsKt.emptyList();
        }
        CopyOnWriteArrayList<KrnReactInstance> copyOnWriteArrayList = this.instances;
        ArrayList arrayList = new ArrayList();
        for (Object obj : copyOnWriteArrayList) {
            if (PluginLoaderContext.isUnused((KrnReactInstance) obj)) {
                arrayList.add(obj);
            }
        }
        logInfo("found " + arrayList.size() + " unused react instance. (maxUnusedDirtyInstanceCount=" + this.maxUnusedDirtyCount + ")");
        // Unused instances up to the allowance are all kept.
        if (arrayList.size() <= this.maxUnusedDirtyCount) {
            return CollectionsKt.emptyList();
        }
        // The surplus is taken from the front of the preload-time order. Example: with an
        // allowance of 2 and five unused instances, the three with the earliest preload times are
        // returned.
        return CollectionsKt.take(CollectionsKt.sortedWith(arrayList, new InstanceOrderComparator<>()), arrayList.size() - this.maxUnusedDirtyCount);
    }

    public final void recycleInstances(boolean includeReadyInstance) {
        synchronized (this) {
            if (!PatchProxy.isSupport(ReactInstancePool.class) || !PatchProxy.applyVoidOneRefs(Boolean.valueOf(includeReadyInstance), this, ReactInstancePool.class, "17")) {
                // A set is used so an instance found by both collectors is removed only once.
                HashSet hashSet2 = new HashSet();
                hashSet2.addAll(collectInactiveInstances(includeReadyInstance));
                // With includeReadyInstance true, collectInactiveInstances already returns unused
                // instances without the maxUnusedDirtyCount allowance, so the capped collector is
                // skipped.
                if (!includeReadyInstance) {
                    hashSet2.addAll(collectUnusedInstances());
                }
                Iterator it2 = hashSet2.iterator();
                while (it2.hasNext()) {
                    removeInstance$default(this, (KrnReactInstance) it2.next(), false, 2, null);
                }
            }
        }
    }

    /**
     * Builds a fresh list of instances to release, leaving the pool unchanged.
     */
    public final List<KrnReactInstance> collectInactiveInstances(boolean includeReadyInstance) {
        if (PatchProxy.isSupport(ReactInstancePool.class)) {
            Object collectInactiveInstances_proxy = PatchProxy.applyOneRefs(Boolean.valueOf(includeReadyInstance), this, ReactInstancePool.class, "18");
            if (collectInactiveInstances_proxy != PatchProxyResult.class) {
                return (List) collectInactiveInstances_proxy;
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.instances) {
            KrnReactInstance reactInstance = (KrnReactInstance) obj;
            Object isInactive_proxy = PatchProxy.applyOneRefs(reactInstance, null, PluginLoaderContext.class, "3");
            boolean isInactive;
            if (isInactive_proxy != PatchProxyResult.class) {
                isInactive = (Boolean) isInactive_proxy;
            } else if (reactInstance.getState().compareTo(KrnReactInstanceState.READY) >= 0) {
                // an instance past READY whose context has no active catalyst is inactive
                ReactContext context = reactInstance.getReactInstanceManager().getCurrentReactContext();
                isInactive = context == null || !context.hasActiveCatalystInstance();
            } else {
                // Instances whose state is still before READY are never inactive, so instances
                // that are still loading survive recycling unless they are unused and
                // includeReadyInstance is set.
                isInactive = false;
            }
            // includeReadyInstance also selects every instance that PluginLoaderContext.isUnused
            // reports, whatever its state.
            if (isInactive || includeReadyInstance && PluginLoaderContext.isUnused(reactInstance)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Two-stage lookup. First it looks for a foreground instance already holding the requested
     * bundle at an acceptable version. Otherwise it takes the most advanced core instance,
     * optionally given cached bundle info from another instance of the same bundle. It returns
     * null only when the first stage fails and no core instance exists.
     */
    public final KrnReactInstance findPreloadedInstance(InstanceParams params, MediaInfo currentBundle) {
        Object findPreloadedInstance_proxy = PatchProxy.applyTwoRefs(params, currentBundle, this, ReactInstancePool.class, "11");
        if (findPreloadedInstance_proxy != PatchProxyResult.class) {
            return (KrnReactInstance) findPreloadedInstance_proxy;
        }
        Object checkBundlePreloadedOrForeground_proxy = PatchProxy.applyTwoRefs(params, currentBundle, this, ReactInstancePool.class, "12");
        MediaInfo bundleCache = null;
        KrnReactInstance preloaded;
        if (checkBundlePreloadedOrForeground_proxy != PatchProxyResult.class) {
            preloaded = (KrnReactInstance) checkBundlePreloadedOrForeground_proxy;
        } else if (KrnFeatureFlags.isReusePreloadInstanceEnabled()) {
            String s = params.getBundleId();
            Object obj = null;
            Iterator<KrnReactInstance> it2 = this.instances.iterator();
            while (it2.hasNext()) {
                KrnReactInstance next = it2.next();
                if (Intrinsics.areEqual(next.getBundleId(), s) && next.isForeground()) {
                    obj = next;
                    break;
                }
            }
            preloaded = (KrnReactInstance) obj;
            // A match without bundle info is discarded.
            if ((preloaded != null ? preloaded.getBundleInfo() : null) == null) {
                logInfo("preload bundle is null");
                preloaded = null;
            } else {
                MediaInfo preloadBundle = preloaded.getBundleInfo();
                Object checkBundleMinVersionValid_proxy = PatchProxy.applyTwoRefs(params, preloadBundle, this, ReactInstancePool.class, "14");
                // The preloaded bundle must be at least params.minBundleVersion and equal to the
                // current bundle's version. Example: preload 12, minimum 10 and current 12 is
                // accepted, while current 13 or a null current bundle rejects it.
                if (checkBundleMinVersionValid_proxy != PatchProxyResult.class ? !((Boolean) checkBundleMinVersionValid_proxy).booleanValue()
                        : preloadBundle == null || preloadBundle.versionCode < params.minBundleVersion) {
                    logInfo("check min bundle version failed, " + preloadBundle);
                    preloaded = null;
                } else {
                    int versionCode = preloadBundle.versionCode;
                    if (currentBundle == null || versionCode != currentBundle.versionCode) {
                        logInfo("versionCode is different, preload:" + preloadBundle.versionCode + ", current:" + currentBundle);
                        preloaded = null;
                    }
                }
            }
        } else {
            logInfo("preload is disabled");
            preloaded = null;
        }
        if (preloaded != null) {
            logInfo("found the preloaded react instance: " + params.getBundleId() + ", " + preloaded);
            return preloaded;
        }
        Object getReadyInstance_proxy = PatchProxy.apply(null, this, ReactInstancePool.class, "13");
        KrnReactInstance ready;
        if (getReadyInstance_proxy != PatchProxyResult.class) {
            ready = (KrnReactInstance) getReadyInstance_proxy;
        } else {
            ArrayList arrayList = new ArrayList();
            for (KrnReactInstance next : this.instances) {
                if (Intrinsics.areEqual(next.getBundleId(), "core")) {
                    arrayList.add(next);
                }
            }
            // pick the core instance with the most advanced state
            Iterator it4 = arrayList.iterator();
            Object best;
            if (!it4.hasNext()) {
                best = null;
            } else {
                best = it4.next();
                if (it4.hasNext()) {
                    Enum bestState = ((KrnReactInstance) best).getState();
                    do {
                        Object next = it4.next();
                        Enum state = ((KrnReactInstance) next).getState();
                        // Only a strictly greater state replaces best, so ties keep the earlier
                        // instance in list order.
                        if (bestState.compareTo(state) < 0) {
                            best = next;
                            bestState = state;
                        }
                    } while (it4.hasNext());
                }
            }
            ready = (KrnReactInstance) best;
        }
        if (ready == null) {
            return null;
        }
        logInfo("found the ready react instance: " + ready);
        String s2 = params.getBundleId();
        // With caching enabled, the first instance that has the same bundle id and non-null bundle
        // info lends that info to the ready instance. Otherwise the ready instance keeps its own
        // info.
        boolean bundleCacheEnabled = params.isBundleCacheEnabled();
        Object getBundleCache_proxy;
        if (PatchProxy.isSupport(ReactInstancePool.class)
                && (getBundleCache_proxy = PatchProxy.applyTwoRefs(s2, Boolean.valueOf(bundleCacheEnabled), this, ReactInstancePool.class, "15")) != PatchProxyResult.class) {
            bundleCache = (MediaInfo) getBundleCache_proxy;
        } else if (!bundleCacheEnabled) {
            logInfo("bundle cache is disabled");
        } else {
            Object findBundleCacheInStack_proxy = PatchProxy.applyOneRefs(s2, this, ReactInstancePool.class, "16");
            KrnReactInstance cached;
            if (findBundleCacheInStack_proxy == PatchProxyResult.class) {
                cached = null;
                Iterator<KrnReactInstance> it5 = this.instances.iterator();
                while (it5.hasNext()) {
                    KrnReactInstance next = it5.next();
                    if (Intrinsics.areEqual(next.getBundleId(), s2) && next.getBundleInfo() != null) {
                        cached = next;
                        break;
                    }
                }
            } else {
                cached = (KrnReactInstance) findBundleCacheInStack_proxy;
            }
            if (cached == null) {
                logInfo("did not found instance in stack");
            } else {
                logInfo("found bundle cache: " + cached.getBundleInfo());
                bundleCache = cached.getBundleInfo();
            }
        }
        if (bundleCache != null) {
            ready.setBundleInfo(bundleCache);
        }
        return ready;
    }

    /**
     * Returns an existing instance of the same bundle when ShareEngineChecker allows sharing.
     * Candidates exclude the ERROR state, and the chosen one must not have the preloaded field
     * set.
     */
    public final KrnReactInstance findShareEngineInstance(InstanceParams params, MediaInfo currentBundle) {
        Object findShareEngineInstance_proxy = PatchProxy.applyTwoRefs(params, currentBundle, this, ReactInstancePool.class, "8");
        if (findShareEngineInstance_proxy != PatchProxyResult.class) {
            return (KrnReactInstance) findShareEngineInstance_proxy;
        }
        String s = params.getBundleId();
        if (!ShareEngineChecker.instance.canShareEngine(params, currentBundle)) {
            return null;
        }
        logInfo("try to share engine");
        Object findInstanceByBundleId_proxy = PatchProxy.applyOneRefs(s, this, ReactInstancePool.class, "9");
        boolean versionMatched = true;
        KrnReactInstance shared;
        if (findInstanceByBundleId_proxy != PatchProxyResult.class) {
            shared = (KrnReactInstance) findInstanceByBundleId_proxy;
        } else {
            ArrayList arrayList = new ArrayList();
            for (KrnReactInstance next : this.instances) {
                if (Intrinsics.areEqual(next.getBundleId(), s) && next.getState() != KrnReactInstanceState.ERROR) {
                    arrayList.add(next);
                }
            }
            // Among the matching instances, picks the extreme by version code and then by a second
            // key. Both selectors are defined elsewhere.
            shared = CollectionsKt.maxWithOrNull(arrayList,
                    ComparisonsKt.compareBy(VersionCodeSelector.INSTANCE, ValueSelector.INSTANCE));
        }
        // An instance with preloaded set is never shared, even when it is the best match.
        if (shared == null || shared.preloaded) {
            return null;
        }
        // The version match is enforced only when bundle cache is disabled, and a null current
        // bundle skips the comparison. Example: current 7 with instance 7 is shared, while
        // instance 6 or missing instance bundle info logs and returns null.
        if (!params.isBundleCacheEnabled()) {
            Object checkBundleVersionValid_proxy = PatchProxy.applyTwoRefs(currentBundle, shared, this, ReactInstancePool.class, "10");
            if (checkBundleVersionValid_proxy != PatchProxyResult.class) {
                versionMatched = (Boolean) checkBundleVersionValid_proxy;
            } else if (currentBundle != null) {
                int versionCode = currentBundle.versionCode;
                MediaInfo instanceBundle = shared.getBundleInfo();
                if (instanceBundle == null || versionCode != instanceBundle.versionCode) {
                    versionMatched = false;
                }
            }
            if (!versionMatched) {
                StringBuilder sb = new StringBuilder();
                sb.append("check bundle version failed, current:");
                sb.append(currentBundle != null ? Integer.valueOf(currentBundle.versionCode) : null);
                sb.append(", ");
                sb.append("instance:");
                MediaInfo instanceBundle = shared.getBundleInfo();
                sb.append(instanceBundle != null ? Integer.valueOf(instanceBundle.versionCode) : null);
                logInfo(sb.toString());
                return null;
            }
        }
        logInfo("found the share engine instance: " + shared);
        return shared;
    }

    /**
     * Returns 0 unless shared runtimes are configured, LRU grouping is enabled and the maximum
     * shared runtime count is non-zero. Below that maximum a fresh global id is taken. At the
     * maximum, the least recently allocated id is popped and reused. Either way the chosen id
     * moves to the tail. Example with maximum 2 and an untouched counter: 2, 3, 2, 3.
     */
    public final int allocateGroupId(String bundleId) {
        Object allocateGroupId_proxy = PatchProxy.applyOneRefs(bundleId, this, ReactInstancePool.class, "25");
        if (allocateGroupId_proxy != PatchProxyResult.class) {
            return ((Number) allocateGroupId_proxy).intValue();
        }
        if (!KrnFeatureFlags.getShareRuntimes().isEmpty() && LruGroupFlags.isEnabled() && KrnFeatureFlags.getMaxSharedRuntimeNum() != 0) {
            int i2;
            if (this.lruGroupIds.size() < KrnFeatureFlags.getMaxSharedRuntimeNum()) {
                // The class lock guards the counter shared by all pools. lruGroupIds belongs to
                // this pool, and createInstance reaches this method while holding the pool's
                // monitor.
                synchronized (ReactInstancePool.class) {
                    i2 = nextGroupId;
                    nextGroupId = i2 + 1;
                }
            } else {
                Object first = this.lruGroupIds.pop();
                i2 = ((Number) first).intValue();
            }
            this.lruGroupIds.offer(Integer.valueOf(i2));
            KrnLog.log("findGroupId " + bundleId + " " + i2);
            return i2;
        }
        return 0;
    }

    /**
     * Obtains a core instance through createInstance with createOption and reportLoadMonitor
     * false. A non-null oldVersion, which carries the start time from prepareInstances, becomes
     * the start of a PRE_BASIC_BUNDLE track tagged with the framework's bundle id.
     */
    public final synchronized void createPreloadInstance(Long oldVersion, JsExecutorConfig executorConfig, boolean isPreloadV8LiteBundle) {
        if (PatchProxy.isSupport(ReactInstancePool.class)
                && PatchProxy.applyVoidThreeRefs(oldVersion, executorConfig, Boolean.valueOf(isPreloadV8LiteBundle), this, ReactInstancePool.class, "4")) {
            return;
        }
        LoadingStateTrack loadingStateTrack;
        if (oldVersion != null) {
            loadingStateTrack = new LoadingStateTrack(LoadingStateTrack.LoadType.PRE_BASIC_BUNDLE);
            loadingStateTrack.setStartTime(oldVersion);
            loadingStateTrack.setBundleId(this.framework.getBundleId());
        } else {
            loadingStateTrack = null;
        }
        final KrnReactInstance loadInstance = createInstance("core", executorConfig, loadingStateTrack, false, false);
        // This listener is attached only in V8-lite preloading mode, and it removes itself on its
        // first context initialization.
        if (isPreloadV8LiteBundle) {
            loadInstance.getReactInstanceManager().addReactInstanceEventListener(new KrnInstanceEventListener() {
                @Override
                public void e(ReactContext reactContext) {
                    ImagePreviewFragmentPresenter.handleReactContext(this, reactContext);
                }

                @Override
                public void a(ReactContext reactContext, CatalystInstance catalystInstance) {
                    ImagePreviewFragmentPresenter.handleContextAndCatalyst(this, reactContext, catalystInstance);
                }

                @Override
                public void d(CatalystInstance catalystInstance) {
                    ImagePreviewFragmentPresenter.handleCatalystInstance(this, catalystInstance);
                }

                @Override
                public void c(ReactInstanceManager instance, Throwable th) {
                    ImagePreviewFragmentPresenter.handleError(this, instance, th);
                }

                @Override
                public void onReactContextInitialized(ReactContext reactContext) {
                    if (PatchProxy.applyVoidOneRefs(reactContext, this, getClass(), "1")) {
                        return;
                    }
                    loadInstance.getReactInstanceManager().removeReactInstanceEventListener(this);
                    ReactInstancePool pool = ReactInstancePool.this;
                    synchronized (pool) {
                        if (PatchProxy.applyVoid(null, pool, ReactInstancePool.class, "5")) {
                            return;
                        }
                        // Only core instances already in READY are split below.
                        ArrayList arrayList = new ArrayList();
                        for (KrnReactInstance next : pool.instances) {
                            if (Intrinsics.areEqual(next.getBundleId(), "core") && next.getState() == KrnReactInstanceState.READY) {
                                arrayList.add(next);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList(2);
                        ArrayList arrayList3 = new ArrayList(2);
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            KrnReactInstance it3 = (KrnReactInstance) it2.next();
                            if (it3 != null) {
                                CatalystInstance catalystInstance = it3.getCatalystInstance();
                                JavaScriptExecutor jsExecutor;
                                // An instance without a catalyst gets a null type, so it lands in
                                // the non-JIT list that may be removed.
                                BaseJsExecutorType.Type type = catalystInstance == null ? null : PluginLoaderContext.getJsExecutorType(it3);
                                if (type == BaseJsExecutorType.Type.V8_JIT) {
                                    arrayList2.add(it3);
                                } else {
                                    arrayList3.add(it3);
                                }
                            }
                        }
                        // once a V8 instance is ready, the non-V8 ready instances are released
                        if (arrayList2.size() < 1) {
                            // With no JIT core ready, nothing is removed.
                            return;
                        }
                        Iterator it4 = arrayList3.iterator();
                        while (it4.hasNext()) {
                            // Removed with isReuse true, so with launch optimization on these are
                            // destroyed on an idle pass 10000 ms later.
                            pool.removeInstance((KrnReactInstance) it4.next(), true);
                        }
                    }
                }
            });
        }
        if (loadingStateTrack != null) {
            // The track records 1 for V8-lite preloading and 0 otherwise, after the instance has
            // been created.
            int preloadV8Lite = isPreloadV8LiteBundle ? 1 : 0;
            if (!PatchProxy.isSupport(LoadingStateTrack.class)
                    || !PatchProxy.applyVoidOneRefs(Integer.valueOf(preloadV8Lite), loadingStateTrack, LoadingStateTrack.class, "8")) {
                loadingStateTrack.trackData.preloadV8Lite = preloadV8Lite;
            }
        }
    }

    /**
     * For a KRN bundle with instance reuse enabled by the debug preference or the KRN config,
     * returns the first pooled instance of the same bundle in READY or DIRTY state as is, with no
     * new listener and no group id allocated. Otherwise it creates an instance with an allocated
     * group id, attaches an InstanceReadyListener, applies a matching debug host and adds the
     * instance to the pool.
     */
    public final KrnReactInstance createInstance(String bundleId, JsExecutorConfig executorConfig, LoadingStateTrack loadingStateTrack, boolean createOption, boolean reportLoadMonitor) {
        synchronized (this) {
            if (PatchProxy.isSupport(ReactInstancePool.class)) {
                Object proxy = PatchProxy.apply(new Object[]{bundleId, executorConfig, loadingStateTrack, Boolean.valueOf(createOption), Boolean.valueOf(reportLoadMonitor)}, this, ReactInstancePool.class, "2");
                if (proxy != PatchProxyResult.class) {
                    return (KrnReactInstance) proxy;
                }
            }
            logInfo("create a new react instance for: " + bundleId);
            reuse:
            {
                if (RuntimeConfig.isKrnBundle(bundleId, null)) {
                    if (!KrnDebugPreferenceProvider.getPreference().isInstanceReuseEnabled()) {
                        KrnManager krnManager = KrnManager.get();
                        if (!krnManager.getKrnConfig().isInstanceReuseEnabled()) {
                            // Leaving the labeled block skips the reuse search when neither source
                            // enables reuse.
                            break reuse;
                        }
                    }
                    KrnReactInstance keepAliveInstance = null;
                    Iterator<KrnReactInstance> it = this.instances.iterator();
                    while (it.hasNext()) {
                        KrnReactInstance next = it.next();
                        if (Intrinsics.areEqual(next.getBundleId(), bundleId)
                                && (next.getState() == KrnReactInstanceState.READY || next.getState() == KrnReactInstanceState.DIRTY)) {
                            keepAliveInstance = next;
                            break;
                        }
                    }
                    if (keepAliveInstance != null) {
                        return keepAliveInstance;
                    }
                }
            }
            KrnReactInstance reactInstance = PluginLoaderContext.createReactInstance(framework, bundleId, loadingStateTrack, createOption, executorConfig, allocateGroupId(bundleId));
            reactInstance.getReactInstanceManager().addReactInstanceEventListener(new InstanceReadyListener(reactInstance, this, bundleId, reportLoadMonitor));
            if (RuntimeConfig.isKrnBundle(bundleId, null) && KrnDebugPreferenceProvider.getPreference().isDebugHostEnabled()) {
                DebugHost debugHost = null;
                Iterator<DebugHost> it2 = KrnDebugPreferenceProvider.getPreference().getDebugHosts().iterator();
                while (it2.hasNext()) {
                    DebugHost next = it2.next();
                    if (Intrinsics.areEqual(next.getBundleId(), bundleId)) {
                        debugHost = next;
                        break;
                    }
                }
                if (debugHost != null) {
                    // The first debug host with a matching bundle id sets the packager server host
                    // as ip:port.
                    new PackagerConnectionSettings(KrnManager.get().getContext()).setDebugServerHost(debugHost.hostIp + ":" + debugHost.hostPort);
                }
            }
            addInstance(reactInstance);
            return reactInstance;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
