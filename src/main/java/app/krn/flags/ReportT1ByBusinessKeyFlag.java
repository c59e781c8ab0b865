/*
 * Reads KRNReportT1ByBusinessKey from the runtime config for
 * KrnFeatureFlags.reportT1ByBusinessKey, whose Kotlin lazy keeps the first result.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class ReportT1ByBusinessKeyFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ReportT1ByBusinessKeyFlag INSTANCE = new ReportT1ByBusinessKeyFlag();

    public ReportT1ByBusinessKeyFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // PatchProxy.apply is checked first; anything but the PatchProxyResult.class marker is
        // unboxed and returned.
        Object apply = PatchProxy.apply(null, this, ReportT1ByBusinessKeyFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A null RuntimeConfig yields false. If that happens at the first lazy read, false is kept
        // for the process.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KRNReportT1ByBusinessKey", false);
        }
        return false;
    }
}
