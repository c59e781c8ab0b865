/*
 * Answers whether the current process is the app's main process, as a no-argument function whose
 * boxed result fills a lazy value read by PluginDownloadExtension.isMainProcess.
 */
package plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import appenv.AppEnv;

import kotlin.jvm.internal.Lambda;

public final class IsMainProcessSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final IsMainProcessSupplier INSTANCE = new IsMainProcessSupplier();

    public IsMainProcessSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Boxes the boolean so the generic Function0 contract can return it as an Object.
        return isMainProcess();
    }

    public final boolean isMainProcess() {
        Object apply = PatchProxy.apply(null, this, IsMainProcessSupplier.class, "1");
        return apply != PatchProxyResult.class ? (Boolean) apply : SystemUtil.isInMainProcess(AppEnv.getAppContext());
    }
}
