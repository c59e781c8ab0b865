/*
 * Reads KrnEnableTextCutReport from the runtime config for KrnFeatureFlags.textCutReport, a Kotlin
 * lazy that keeps the first result.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class TextCutReportFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TextCutReportFlag INSTANCE = new TextCutReportFlag();

    /**
     * Arity 0 is passed to Kotlin's Lambda, matching Function0.
     */
    public TextCutReportFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A patched Boolean short-circuits the config lookup.
        Object apply = PatchProxy.apply(null, this, TextCutReportFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // false is used without a RuntimeConfig and as the getBoolean fallback. If config is
        // absent at the first lazy read, false is kept.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KrnEnableTextCutReport", false);
        }
        return false;
    }
}
