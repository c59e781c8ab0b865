/*
 * Sends plugin log events to EventReporter, either every time or for a random sample. Two lazily
 * computed, process-wide settings drive it: a test-log flag and a sampling ratio. The flag comes
 * from a PluginManager hook or the PluginPreferences key "enableTestPluginLog" (default false).
 * The ratio comes from the SwitchConfig key "pluginLogRate" (default 0.01). Each Lazy runs its
 * provider once on first use and keeps the result, so later preference or config changes are not
 * seen.
 */
package plugin.install;

import com.kwai.framework.plugin.PluginManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import app.metrics2.EventReporter;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.RandomKt;

import pluginprefs.PluginPreferences;

public final class PluginLog {
    /**
     * Shared by all logSampled calls; reading the value is what triggers the provider.
     */
    public static final Lazy enableTestLogLazy = LazyKt.lazy(EnableTestLogProvider.INSTANCE);
    public static final Lazy logRatioLazy = LazyKt.lazy(LogRatioProvider.INSTANCE);

    /**
     * Computes the test-log flag in priority order: a PatchProxy result for this provider, then
     * one for PluginManager's hook, else the stored preference.
     */
    public static final class EnableTestLogProvider extends Lambda<Boolean> implements Function0<Boolean> {
        public static final EnableTestLogProvider INSTANCE = new EnableTestLogProvider();

        public EnableTestLogProvider() {
            super(0);
        }

        public boolean invokeBoolean() {
            Object apply = PatchProxy.apply(null, this, EnableTestLogProvider.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            PluginManager pluginManager = PluginManager.INSTANCE;
            Objects.requireNonNull(pluginManager);
            Object apply2 = PatchProxy.apply(null, pluginManager, PluginManager.class, "65");
            return apply2 != PatchProxyResult.class ? ((Boolean) apply2).booleanValue()
                    : PluginPreferences.PREFERENCES.getBoolean("enableTestPluginLog", false);
        }

        @Override
        public Boolean invoke() {
            // Boxes the primitive result to satisfy the Function0 contract the Lazy calls.
            return Boolean.valueOf(invokeBoolean());
        }
    }

    public static final class LogRatioProvider extends Lambda<Double> implements Function0<Double> {
        public static final LogRatioProvider INSTANCE = new LogRatioProvider();

        public LogRatioProvider() {
            super(0);
        }

        public final Double invoke() {
            Object apply = PatchProxy.apply(null, this, LogRatioProvider.class, "1");
            if (apply != PatchProxyResult.class) {
                return (Double) apply;
            }
            // If the key is missing, the 0.01 default means roughly one event in a hundred is
            // sent.
            return SwitchConfig.getInstance().getValue("pluginLogRate", Double.TYPE, Double.valueOf(0.01d));
        }
    }

    // Always reports when test logging is enabled, otherwise samples by the configured ratio.
    public static final void logSampled(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, null, PluginLog.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each setting can also be overridden per call through PatchProxy before the cached lazy
        // value is consulted.
        Object apply = PatchProxy.apply(null, null, PluginLog.class, "1");
        if (((Boolean) (apply == PatchProxyResult.class ? enableTestLogLazy.getValue() : apply)).booleanValue()) {
            EventReporter.logEvent(key, value);
            return;
        }
        // Draws a uniform value in [0, 1) from a generator seeded with the current time. The event
        // is sent when that value is below the ratio, so 0.01 sends about one call in a hundred, 0
        // sends none and 1 or more sends every call.
        double random = RandomKt.Random(System.currentTimeMillis()).nextDouble();
        Object apply2 = PatchProxy.apply(null, null, PluginLog.class, "2");
        Double logRatio = apply2 == PatchProxyResult.class ? (Double) logRatioLazy.getValue() : (Double) apply2;
        Intrinsics.checkNotNullExpressionValue(logRatio, "mLogRatio");
        if (random < logRatio.doubleValue()) {
            EventReporter.logEvent(key, value);
        }
    }
}
