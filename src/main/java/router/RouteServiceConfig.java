/*
 * HTTP client factory for one RouteType and scheduler. authEnabled switches the params handling
 * and the call adapter, and retryCount sets the OkHttpClient's retries. Each create method first
 * returns a PatchProxy result if one is supplied.
 */
package router;

import io.reactivex.Scheduler;

import calls.ApiCallFactory;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitConfig;

import java.util.ArrayList;

import network.BaseHttpClientFactory;
import network.DefaultRequestParams;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;

public class RouteServiceConfig extends BaseHttpClientFactory {

  /**
   * Both constructors overwrite these defaults; the three-argument constructor fixes retryCount at
   * 10.
   */
  public boolean authEnabled = true;
  public int retryCount = 10;

  public RouteServiceConfig(RouteType routeType, Scheduler scheduler, boolean authEnabled) {
    this(routeType, scheduler, authEnabled, 10);
  }

  public RouteServiceConfig(RouteType routeType, Scheduler scheduler, boolean authEnabled, int retryCount) {
    super(routeType, scheduler);
    this.authEnabled = authEnabled;
    this.retryCount = retryCount;
  }

  @Override
  public RetrofitConfig.ParamsInterceptor createParamsInterceptor() {
    Object patchResult = PatchProxy.apply(null, this, RouteServiceConfig.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (RetrofitConfig.ParamsInterceptor) patchResult;
    }
    // Unauthenticated configs use ParamsResetInterceptor, which clears all params, instead of
    // DefaultRequestParams.
    if (!authEnabled) {
      return new ParamsResetInterceptor();
    }
    return new DefaultRequestParams();
  }

  @Override
  public CallAdapter.Factory createCallAdapterFactory() {
    Object patchResult = PatchProxy.apply(null, this, RouteServiceConfig.class, "2");
    if (patchResult != PatchProxyResult.class) {
      return (CallAdapter.Factory) patchResult;
    }
    // Matches the params choice: auth off gives DefaultCallFactory, auth on gives a plain
    // ApiCallFactory.
    if (!authEnabled) {
      return new DefaultCallFactory();
    }
    return new ApiCallFactory();
  }

  @Override
  public OkHttpClient createHttpClient() {
    Object patchResult = PatchProxy.apply(null, this, RouteServiceConfig.class, "3");
    if (patchResult != PatchProxyResult.class) {
      return (OkHttpClient) patchResult;
    }
    // No extra interceptors are added here. retryCount is passed to the base builder, for example
    // 10 when the three-argument constructor was used.
    return createOkHttpClientBuilderWithInterceptors(new ArrayList<>(), retryCount).build();
  }

}
