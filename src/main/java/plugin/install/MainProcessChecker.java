/*
 * Kotlin Function0 behind PluginEventTracker.isMainProcessLazy. invoke asks
 * ProcessUtils.isMainProcess about the process name reported by AppEnv, unless PatchProxy supplies
 * the Boolean. Through the lazy, the answer is computed once and reused for every install record.
 */
package plugin.install;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import processutil.ProcessUtils;

import appenv.AppEnv;

public final class MainProcessChecker extends Lambda implements Function0 {
    public static final MainProcessChecker INSTANCE = new MainProcessChecker();

    public MainProcessChecker() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(null, this, MainProcessChecker.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        AppEnv appEnvironment = AppEnv.get();
        Intrinsics.checkNotNullExpressionValue(appEnvironment, "AppEnv.get()");
        return Boolean.valueOf(ProcessUtils.isMainProcess(appEnvironment.getProcessName()));
    }
}
