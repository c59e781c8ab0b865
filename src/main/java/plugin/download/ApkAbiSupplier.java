/*
 * Supplies the ABI string that CpuAbiUtils reports for the app's own package, as a no-argument
 * function that a lazy value in PluginDownloadExtension calls once.
 */
package plugin.download;

import com.kwai.plugin.dva.util.CpuAbiUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appenv.AppEnv;

import kotlin.jvm.internal.Lambda;

public final class ApkAbiSupplier extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final ApkAbiSupplier INSTANCE = new ApkAbiSupplier();

    public ApkAbiSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        // A PatchProxy result other than the PatchProxyResult class marker replaces the computed
        // ABI and is cast to String.
        Object apply = PatchProxy.apply(null, this, ApkAbiSupplier.class, "1");
        return apply != PatchProxyResult.class ? (String) apply : CpuAbiUtils.getApkAbi(AppEnv.getAppContext());
    }
}
