/*
 * Rejects a bundle whose version code is below its preset minimum, found by bundle id in a map
 * built once per checker on first use. The map starts as a copy of the preset source's
 * minimum-version map for the platform. Each bundle id is then raised to the version code of any
 * preset bundle that is higher. Because the map is built lazily, KxbManager's preset source is
 * read at the first check, not at construction.
 */
package bundle.check;

import bundleinfo.BundleInfo;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.config8.BundleLogger;
import app.config8.KxbLog;

import app.preload.KxbManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.MapsKt;

import config.BundleConfig;

public final class PresetMinVersionChecker implements BundleChecker {
    public final PlatformType platformType;
    /**
     * LazyKt.lazy without a mode argument is synchronized, so concurrent first checks build the
     * map only once.
     */
    public final Lazy presetVersions$delegate = LazyKt.lazy(new PresetVersions());

    @Override
    public String getName() {
        return "preset min bundle version";
    }

    public PresetMinVersionChecker(PlatformType platformType2) {
        Intrinsics.checkNotNullParameter(platformType2, "mPlatformType");
        this.platformType = platformType2;
    }

    @Override
    public boolean check(BundleInfo bundleInfo) {
        Object apply = PatchProxy.applyOneRefs(bundleInfo, this, PresetMinVersionChecker.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(bundleInfo, "bundle");
        Integer num = getPresetVersions().get(bundleInfo.getBundleId());
        // A bundle id missing from the map gets -1, so such a bundle passes unless its version
        // code is negative.
        int intValue = num != null ? num.intValue() : -1;
        boolean z = bundleInfo.getVersionCode() >= intValue;
        if (!z) {
            KxbLog.DefaultImpls.log$default(BundleLogger.getLogger(), "min bundle version check failed: preset min version is " + intValue + ", bundle version is " + bundleInfo.getVersionCode(), (Throwable) null, 2, (Object) null);
        }
        return z;
    }

    private final Map<String, Integer> getPresetVersions() {
        Object apply = PatchProxy.apply(null, this, PresetMinVersionChecker.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        Lazy lazy = this.presetVersions$delegate;
        return (Map) lazy.getValue();
    }

    /**
     * Lazy initializer; as an inner class it reads platformType from the enclosing checker.
     */
    final class PresetVersions extends Lambda<Map<String, Integer>> implements Function0<Map<String, Integer>> {
        PresetVersions() {
            super(0);
        }

        // Preset minimum versions, raised to any higher version of a preset bundle.
        @Override
        public final Map<String, Integer> invoke() {
            Object apply = PatchProxy.apply(null, this, PresetVersions.class, "1");
            if (apply != PatchProxyResult.class) {
                return (Map) apply;
            }
            PresetMinVersionChecker checker = PresetMinVersionChecker.this;
            // A second PatchProxy hook, keyed "3" on the checker, can supply the whole map instead
            // of the built one.
            Object applied = PatchProxy.apply(null, checker, PresetMinVersionChecker.class, "3");
            Map map;
            if (applied != PatchProxyResult.class) {
                map = (Map) applied;
            } else {
                KxbManager manager = KxbManager.INSTANCE;
                // toMutableMap makes a copy, so raising entries below leaves the preset source's
                // own map unchanged.
                map = MapsKt.toMutableMap(manager.getConfig().getStorage().getPresetSource().getMinVersionMap(checker.platformType));
                Iterator<BundleConfig> iterator = manager.getConfig().getStorage().getPresetSource().getPresetBundles(checker.platformType).iterator();
                while (iterator.hasNext()) {
                    BundleConfig config = iterator.next();
                    Integer version = (Integer) map.get(config.getBundleId());
                    // Example: if id "a" maps to 5, a preset "a" at version 7 raises it to 7, a
                    // preset at 4 is skipped, and an id not yet in the map is added with its
                    // version.
                    if (version != null && version.intValue() >= config.getVersionCode()) {
                        continue;
                    }
                    map.put(config.getBundleId(), config.getVersionCode());
                }
            }
            return map;
        }
    }
}
