/*
 * Implements NetworkApi by forwarding each call to one of two Retrofit-generated NetworkApi
 * clients. Both clients are built when an instance is constructed, from configs that a
 * RouteRegistry produces. Timing requests go to the upload-route client, and parameterized fetches
 * go to the API-route client.
 */
package app.network.proxy;

import networkapi.NetworkApi;

import io.reactivex.Observable;

import app.payload.ApiResult;

import response.ApiResponse;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitFactory;

import data.ResponseData;

import scheduler.Schedulers;

import service.ServiceLocator;

import route.RouteRegistry;

/**
 * 使用Retrofit实现的Api代理类
 */
public class RetrofitApiProxy implements NetworkApi {

    /**
     * Each field looks up the RouteRegistry from ServiceLocator with the same numeric key and
     * pairs a route type with the matching scheduler.
     */
    public NetworkApi uploadApi = RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).buildConfig(RouteType.UPLOAD, Schedulers.UPLOAD), NetworkApi.class);
    public NetworkApi defaultApi = RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).buildConfig(RouteType.API, Schedulers.API), NetworkApi.class);

    @Override
    public Observable<ApiResponse<ResponseData>> fetchTiming(String arg, RequestTiming request) {
        // A result other than PatchProxyResult.class is returned in place of the upload call.
        Object result = PatchProxy.applyTwoRefs(arg, request, this, RetrofitApiProxy.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        return uploadApi.fetchTiming(arg, request);
    }

    @Override
    public Observable<ApiResponse<ApiResult>> fetchWithParams(String arg, String param2, String param3, String param4) {
        Object result = PatchProxy.applyFourRefs(arg, param2, param3, param4, this, RetrofitApiProxy.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        return defaultApi.fetchWithParams(arg, param2, param3, param4);
    }
}
