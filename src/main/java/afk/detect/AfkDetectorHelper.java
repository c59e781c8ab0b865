/*
 * Exposes AFK detection through one shared helper that forwards each AfkDetector call to the
 * AfkPlugin returned by plugin2(). Every method first asks PatchProxy, and any result other than
 * the PatchProxyResult.class sentinel is returned instead of running the body. The observable
 * methods wait on observePluginInited() and flat-map its emissions through the Function classes,
 * which call back into instance.plugin2(). The synchronous methods check isPluginEnabled(); when
 * it is false they log and return a neutral value: false, "no_afk" or 0.
 */
package afk.detect;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import kotlin.jvm.internal.Intrinsics;

import pluginhelper.PluginBase;

import plugin.Plugin;
import plugin.PluginManager;

public final class AfkDetectorHelper extends PluginBase implements AfkDetector {
    /**
     * Shared instance that the Function classes use to reach the plugin, so those functions depend
     * on this field being set when the class loads.
     */
    public static final AfkDetectorHelper instance = new AfkDetectorHelper();

    @Override
    public AfkPlugin plugin2() {
        // Each method passes PatchProxy its own distinct string key, here "14".
        Object apply = PatchProxy.apply(null, this, AfkDetectorHelper.class, "14");
        if (apply != PatchProxyResult.class) {
            return (AfkPlugin) apply;
        }
        // Looks the plugin up by a fixed int key. The Intrinsics check throws on a null lookup
        // before the cast runs, so a missing plugin fails here rather than later at a caller.
        Plugin plugin2 = PluginManager.get(-1545595156);
        Intrinsics.checkNotNullExpressionValue(plugin2, "PluginManager.get(AFKDetectorPlugin::class.java)");
        return (AfkPlugin) plugin2;
    }

    @Override
    public String getPluginName() {
        return "afk_detect";
    }

    @Override
    public String getRuntimeConfigKey() {
        return "AFKDRuntimeConfigs";
    }

    @Override
    public String getLogTag() {
        // Matches the literal tag passed to Log.info below, so changing one string does not change
        // the other.
        return "AFKDetectorPluginHelper";
    }

    @Override
    public Observable<Object> observeAfk() {
        Object apply = PatchProxy.apply(null, this, AfkDetectorHelper.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // flatMap subscribes to the plugin's observeAfk() stream for each emission of
        // observePluginInited(). If there are several emissions, their inner streams are merged
        // into one.
        Observable flatMap = observePluginInited().flatMap(AfkObserveFunction.instance);
        Intrinsics.checkNotNullExpressionValue(flatMap, "observePluginInited().fl\u2026{ plugin().observeAFK() }");
        return flatMap;
    }

    @Override
    public Observable<Object> observeAfkVideoPlay() {
        Object apply = PatchProxy.apply(null, this, AfkDetectorHelper.class, "9");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Same flat-map scheme as observeAfk(), using the shared AfkVideoPlayFunction.
        Observable flatMap = observePluginInited().flatMap(AfkVideoPlayFunction.instance);
        Intrinsics.checkNotNullExpressionValue(flatMap, "observePluginInited().fl\u2026serveAFKVideoPlay()\n    }");
        return flatMap;
    }

    @Override
    public boolean isAfkVideoPlay() {
        Object apply = PatchProxy.apply(null, this, AfkDetectorHelper.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The plugin is queried only when it is enabled; otherwise the call logs and reports no
        // video play.
        if (isPluginEnabled()) {
            return plugin2().isAfkVideoPlay();
        }
        Log.info("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, current not afk videoPlay");
        return false;
    }

    @Override
    public String getAfkLevel() {
        Object apply = PatchProxy.apply(null, this, AfkDetectorHelper.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        if (isPluginEnabled()) {
            return plugin2().getAfkLevel();
        }
        Log.info("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, current afk level is not afk");
        // "no_afk" is the level reported while the plugin is off, so callers comparing levels get
        // this string rather than null.
        return "no_afk";
    }

    @Override
    public Observable<Object> observeAfkLevel(String afkLevel) {
        // The argument goes to any patch before the null check below, so a patch sees afkLevel
        // even when it is null.
        Object applyOneRefs = PatchProxy.applyOneRefs(afkLevel, this, AfkDetectorHelper.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(afkLevel, "afkLevel");
        // A new AfkLevelFunction is built on each call because it carries afkLevel; the two other
        // streams reuse shared function instances.
        Observable flatMap = observePluginInited().flatMap(new AfkLevelFunction(afkLevel));
        Intrinsics.checkNotNullExpressionValue(flatMap, "observePluginInited().fl\u2026bserveAFK(afkLevel)\n    }");
        return flatMap;
    }

    @Override
    public boolean isAfk(String afkLevel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(afkLevel, this, AfkDetectorHelper.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(afkLevel, "afkLevel");
        if (isPluginEnabled()) {
            return plugin2().isAfk(afkLevel);
        }
        Log.info("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, current not afk");
        return false;
    }

    @Override
    public long getAfkTime(long startTime, long endTime) {
        // Unlike the other methods, the long-valued ones first ask PatchProxy.isSupport. The two
        // longs are boxed only when it returns true.
        if (PatchProxy.isSupport(AfkDetectorHelper.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(Long.valueOf(startTime), Long.valueOf(endTime), this, AfkDetectorHelper.class, "2");
            if (applyTwoRefs != PatchProxyResult.class) {
                return ((Number) applyTwoRefs).longValue();
            }
        }
        if (isPluginEnabled()) {
            return plugin2().getAfkTime(startTime, endTime);
        }
        Log.info("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, afk time is 0");
        // Zero is also the result for a span with no idleness, so a disabled plugin cannot be told
        // apart from a fully active span.
        return 0;
    }

    @Override
    public long getAfkTimeAt(long startTime, long endTime, String afkLevel) {
        if (PatchProxy.isSupport(AfkDetectorHelper.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(Long.valueOf(startTime), Long.valueOf(endTime), afkLevel, this, AfkDetectorHelper.class, "3");
            if (applyThreeRefs != PatchProxyResult.class) {
                return ((Number) applyThreeRefs).longValue();
            }
        }
        Intrinsics.checkNotNullParameter(afkLevel, "afkLevel");
        if (isPluginEnabled()) {
            return plugin2().getAfkTimeAt(startTime, endTime, afkLevel);
        }
        Log.info("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, afk time is 0");
        return 0;
    }
}
