/*
 * Plugin helper that hands out the detector's result stream and current type, and backs a cached
 * feature named current_human_action with them. observeDetectResult waits for observePluginInited
 * and then switches to the implementation's own stream, looked up in PluginManager. getHarType
 * answers "UNKNOWN" when isPluginEnabled is false and otherwise asks the implementation. On first
 * access, the lazy feature provider builds a provider whose values come from getHarType and
 * subscribes it to observeDetectResult so each result signals a change. Methods with logic first
 * ask PatchProxy whether a patch supplies the result, and if so return that.
 */
package app.har;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.featurecenter.AppCachedFeatureProvider;
import com.velbeno.utility.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import plugin.Plugin;
import plugin.PluginManager;

import kotlin.jvm.functions.Function0;

import pluginhelper.PluginBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import harfeature.HarResult;

public final class HarDetectorPlugin extends PluginBase implements HarDetector {

    /**
     * Shared singleton that the nested factories call back into for the type and the result
     * stream.
     */
    public static final HarDetectorPlugin instance = new HarDetectorPlugin();
    /**
     * Built only on the first get(), and that build also subscribes to the result stream. Kotlin's
     * default lazy mode is synchronized, so the factory runs once even if the first accesses race.
     */
    public static final Lazy<AppCachedFeatureProvider> featureProviderLazy = LazyKt.lazy(HarDetectorPlugin.AppFeatureProviderHolder.INSTANCE);

    @Override
    public String getLogTag() {
        return "HARDetectorPluginHelper";
    }

    @Override
    public String getRuntimeConfigKey() {
        return "eveHARDetectRuntimeConfig";
    }

    @Override
    public String getPluginName() {
        return "har_detect";
    }

    @Override
    public void refreshInitState() {
        // A patch that handles this call replaces the default initialisation entirely.
        if (PatchProxy.applyVoid(null, this, HarDetectorPlugin.class, "2")) {
            return;
        }
        // Mask 1: the boolean argument takes its default value.
        PluginBase.initPlugin(this, false, 1, null);
    }

    @Override
    public boolean isPreloadable() {
        return false;
    }

    /** Get the HAR detector result stream. */
    @Override
    public Observable<String> observeDetectResult() {
        Object o = PatchProxy.apply(null, this, HarDetectorPlugin.class, "3");
        // PatchProxyResult.class is the sentinel for "no patch applied"; any other value is the
        // patched result and is returned as is.
        if (o != PatchProxyResult.class) {
            return (Observable) o;
        }
        // Nothing is emitted until observePluginInited emits. Each of its emissions, true or
        // false, is mapped by PluginObservableMapper to a new subscription of the implementation's
        // stream, and flatMap merges all of them.
        Observable<String> result = observePluginInited().flatMap(PluginObservableMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "observePluginInited().fl\u2026.java).observeHAR()\n    }");
        return result;
    }

    /** Get the HAR detector plugin implementation. */
    @Override
    public HarDetector plugin2() {
        Object o = PatchProxy.apply(null, this, HarDetectorPlugin.class, "5");
        if (o != PatchProxyResult.class) {
            return (HarDetector) o;
        }
        // The same numeric key is passed to PluginManager in PluginObservableMapper, so both
        // resolve the same implementation; the cast throws ClassCastException if that object is
        // not a HarDetector.
        Plugin plugin = PluginManager.get(-1648010557);
        Intrinsics.checkNotNullExpressionValue(plugin, "PluginManager.get(HARDetectorPlugin::class.java)");
        return (HarDetector) plugin;
    }

    /** Get the HAR detector type. */
    @Override
    public String getHarType() {
        Object o = PatchProxy.apply(null, this, HarDetectorPlugin.class, "4");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        // Checked before plugin2, so a disabled or absent plugin yields "UNKNOWN" without calling
        // into the implementation.
        if (!isPluginEnabled()) {
            Log.info("HARDetectorPluginHelper", "not enable har or har plugin not installed, current har is unknown");
            return "UNKNOWN";
        } else {
            return this.plugin2().getHarType();
        }
    }

    /**
     * flatMap function for observeDetectResult. The init flag's value is only checked for null, so
     * every emission leads to the same implementation stream.
     */
    public static final class PluginObservableMapper<T, R> implements Function {
        public static final PluginObservableMapper INSTANCE = new PluginObservableMapper<>();

        @Override
        public Object apply(Object o) {
            Boolean inited = (Boolean) o;
            Object proxied = PatchProxy.applyOneRefs(inited, this, PluginObservableMapper.class, "1");
            ObservableSource source;
            if (proxied != PatchProxyResult.class) {
                source = (ObservableSource) proxied;
            } else {
                Intrinsics.checkNotNullParameter(inited, "it");
                source = ((HarDetector) PluginManager.get(-1648010557)).observeDetectResult();
            }
            return source;
        }
    }

    /**
     * Factory for featureProviderLazy; super(0) gives the lambda an arity of zero, matching
     * Function0.
     */
    public static final class AppFeatureProviderHolder extends Lambda<AppCachedFeatureProvider> implements Function0<AppCachedFeatureProvider> {
        public static final AppFeatureProviderHolder INSTANCE = new AppFeatureProviderHolder();

        @Override
        public final AppCachedFeatureProvider invoke() {
            Object object = PatchProxy.apply(null, this, AppFeatureProviderHolder.class, "1");
            if (object != PatchProxyResult.class) {
                return (AppCachedFeatureProvider) object;
            }
            // The provider obtains its values from HarResultFactory, which reads getHarType.
            AppCachedFeatureProvider featureProvider = new AppCachedFeatureProvider("current_human_action", HarResultFactory.INSTANCE);
            // Each detect result emitted from now on makes the provider announce a feature change.
            // The result string itself is not passed on.
            instance.observeDetectResult().subscribe(new FeatureChangeListener(featureProvider));
            return featureProvider;
        }

        public AppFeatureProviderHolder() {
            super(0);
        }

        /**
         * Consumer bound to one provider; it ignores the emitted string beyond the patch check and
         * only calls notifyFeatureChange.
         */
        public static final class FeatureChangeListener<T> implements Consumer {
            public final AppCachedFeatureProvider provider;


            @Override
            public void accept(Object result) {
                if (PatchProxy.applyVoidOneRefs((String) result, this, FeatureChangeListener.class, "1")) {
                    return;
                }
                this.provider.notifyFeatureChange();
            }

            public FeatureChangeListener(final AppCachedFeatureProvider provider) {
                this.provider = provider;
            }
        }

        /**
         * Builds a HarResult from the current type, which is "UNKNOWN" whenever the plugin is not
         * enabled.
         */
        public static final class HarResultFactory extends Lambda<HarResult> implements Function0<HarResult> {
            public static final HarResultFactory INSTANCE = new HarResultFactory();

            @Override
            public final HarResult invoke() {
                Object object = PatchProxy.apply(null, this, HarResultFactory.class, "1");
                if (object != PatchProxyResult.class) {
                    return (HarResult) object;
                }
                return new HarResult(instance.getHarType());
            }

            public HarResultFactory() {
                super(0);
            }
        }
    }
}
