/*
 * Deserializes the krnCVConfigOnTextCut config entry into a CvConfig via CvConfigType. It falls
 * back to the default object from CvConfigDefaults, and KrnFeatureFlags.cvConfig caches the result
 * lazily.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import cvconfig.CvConfig;
import cvconfig.CvConfigDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class CvConfigProvider extends Lambda<CvConfig> implements Function0<CvConfig> {
    public static final CvConfigProvider INSTANCE = new CvConfigProvider();

    public CvConfigProvider() {
        super(0);
    }

    @Override
    public final CvConfig invoke() {
        Object apply = PatchProxy.apply(null, this, CvConfigProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (CvConfig) apply;
        }

        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            // CvConfigType supplies CvConfig as a reflective Type for the generic get call.
            CvConfigType typeToken = new CvConfigType();
            Object obj = runtimeConfig.get("krnCVConfigOnTextCut", typeToken.getType(), CvConfigDefaults.INSTANCE.getDefault());
            // A null from get is replaced by the same default as a missing config. The unpatched
            // path is therefore non-null whenever that default is.
            if (obj != null) {
                return (CvConfig) obj;
            }
        }
        return CvConfigDefaults.INSTANCE.getDefault();
    }
}
