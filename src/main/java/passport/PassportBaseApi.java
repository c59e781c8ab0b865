/*
 * Shared HTTP setup for the passport-side services. It extends BaseHttpClientFactory and overrides
 * its factory hooks to build an OkHttp client, a PassportHeaders header provider and a
 * PassportParamsInterceptor, each checked first against PatchProxy. PassportService and
 * SyvoRaApiService add only getBaseUrl, so both use this same client, header and parameter setup.
 */
package passport;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitConfig;

import http.HeaderProvider;

import network.BaseHttpClientFactory;

import okhttp3.OkHttpClient;

import io.reactivex.Scheduler;

public class PassportBaseApi extends BaseHttpClientFactory {
    public PassportBaseApi(RouteType routeType, Scheduler scheduler) {
        super(routeType, scheduler);
    }

    @Override
    public OkHttpClient createHttpClient() {
        Object applyResult = PatchProxy.apply(null, this, PassportBaseApi.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (OkHttpClient) applyResult;
        }
        // Builds a new client on each call from the base builder with 60 and no further settings.
        return createClientBuilder(60).build();
    }

    @Override
    public HeaderProvider createHeaderProvider() {
        Object applyResult = PatchProxy.apply(null, this, PassportBaseApi.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (HeaderProvider) applyResult;
        }
        return new PassportHeaders();
    }

    @Override
    public RetrofitConfig.ParamsInterceptor createParamsInterceptor() {
        Object applyResult = PatchProxy.apply(null, this, PassportBaseApi.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (RetrofitConfig.ParamsInterceptor) applyResult;
        }
        return new PassportParamsInterceptor();
    }
}
