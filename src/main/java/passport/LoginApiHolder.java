/*
 * Holds LoginApi instances that are created on first use; getPassportApi builds the one backed by
 * SyvoRaApiService on the network scheduler and caches it in syvoRaApi.
 */
package passport;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitFactory;

import threads.Schedulers;

public class LoginApiHolder {
    public static LoginApi passportApi;
    public static LoginApi syvoRaApi;
    public static LoginApi crmApi;

    /**
     * Class-level synchronization means concurrent first calls through this method create only one
     * instance.
     */
    public static synchronized LoginApi getPassportApi() {
        Object applyResult = PatchProxy.apply(null, null, LoginApiHolder.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (LoginApi) applyResult;
        }
        if (syvoRaApi == null) {
            syvoRaApi = RetrofitFactory.create(new SyvoRaApiService(RouteType.API, Schedulers.network), LoginApi.class);
        }
        return syvoRaApi;
    }
}
