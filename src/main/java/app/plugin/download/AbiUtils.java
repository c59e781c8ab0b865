/*
 * Picks the ABI string stored with plugin cache entries: arm64-v8a when CpuAbiUtils reports 64-bit
 * for the app context, otherwise armeabi-v7a, unless a PatchProxy replacement answers first.
 */
package app.plugin.download;

import com.kwai.plugin.dva.util.CpuAbiUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appenv.AppEnv;

public final class AbiUtils {
    public static final String getPreferredAbi() {
        Object apply = PatchProxy.apply(null, null, AbiUtils.class, "1");
        return apply != PatchProxyResult.class ? (String) apply : CpuAbiUtils.is64Bit(AppEnv.getContext()) ? "arm64-v8a" : "armeabi-v7a";
    }
}
