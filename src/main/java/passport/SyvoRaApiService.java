/*
 * The service behind LoginApiHolder's LoginApi. Its base URL is the test host only when the build
 * is a test build and the debug test environment is on; otherwise it is the fallback host.
 */
package passport;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debug.DebugSettings;

import appenv.AppEnv;

import io.reactivex.Scheduler;

public class SyvoRaApiService extends PassportBaseApi {
    public SyvoRaApiService(RouteType routeType, Scheduler scheduler) {
        super(routeType, scheduler);
    }

    @Override
    public String getBaseUrl() {
        Object applyResult = PatchProxy.apply(null, this, SyvoRaApiService.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }

        if (AppEnv.isTestBuild() && DebugSettings.isTestEnv()) {
            return "https://syvora-crm.test.gifshow.com";
        }
        return "https://lbs.kuaishou.com";

    }
}
