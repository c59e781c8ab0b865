/*
 * A passport service whose base URL is the pre-release host only when the build is a test build
 * and the debug settings select the test environment; otherwise it uses the other host.
 */
package passport;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debug.DebugSettings;

import appenv.AppEnv;

import io.reactivex.Scheduler;

public class PassportService extends PassportBaseApi {
    public PassportService(RouteType routeType, Scheduler scheduler) {
        super(routeType, scheduler);
    }

    @Override
    public String getBaseUrl() {
        Object applyResult = PatchProxy.apply(null, this, PassportService.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        if (AppEnv.isTestBuild() && DebugSettings.isTestEnv()) {
            return "https://passport-pre.qingque.cn/";
        } else {
            return "https://passport.qingque.cn";
        }
    }
}
