/*
 * Builds an OkHttp client for a given route type and scheduler. The builder carries
 * CoronaParamsNetInterceptors and a caller-given timeout, and createHttpClient builds it with a
 * 10-second default. The event-listener factory first registers ApiListenerFactory, so calls can
 * be measured by ApiMetricsListener. Each method can be replaced through a patch-proxy hook.
 */
package netmonitor;

import io.reactivex.Scheduler;

import com.kwai.feature.api.corona.api.fast.CoronaParamsNetInterceptors;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import interceptor.InterceptorsHelper;

import network.BaseHttpClientFactory;

import listener.EventListenerRegistry;

public class CoronaNetClient extends BaseHttpClientFactory {
  public CoronaNetClient(RouteType routeType, Scheduler scheduler) {
    super(routeType, scheduler);
  }

  /**
   * timeout 单位：s
   */
  @Override
  public OkHttpClient.Builder createClientBuilder(int timeout) {
    Object apply;
    // The hook runs only if PatchProxy.isSupport allows it; a non-marker result is used as the
    // builder.
    if (PatchProxy.isSupport(CoronaNetClient.class) && (apply = PatchProxy.applyOneRefs(Integer.valueOf(timeout), this, CoronaNetClient.class, "1")) != PatchProxyResult.class) {
      return (OkHttpClient.Builder) apply;
    }
    // The interceptor list holds only CoronaParamsNetInterceptors; the timeout is passed through
    // in seconds.
    OkHttpClient.Builder builder = createOkHttpClientBuilderWithInterceptors(InterceptorsHelper.listOf(new CoronaParamsNetInterceptors()), timeout);
    Intrinsics.checkNotNullExpressionValue(builder, "super.createOkHttpClient\u2026Interceptors()), timeout)");
    return builder;
  }

  @Override
  public OkHttpClient createHttpClient() {
    Object apply = PatchProxy.apply(null, this, CoronaNetClient.class, "2");
    if (apply != PatchProxyResult.class) {
      return (OkHttpClient) apply;
    }
    // Uses a 10-second timeout, in the same unit createClientBuilder expects.
    OkHttpClient client = createClientBuilder(10).build();
    Intrinsics.checkNotNullExpressionValue(client, "createOkHttpClientBuilde\u2026EFAULT_TIMEOUT_S).build()");
    return client;
  }

  @Override
  public EventListener.Factory getEventListenerFactory() {
    Object apply = PatchProxy.apply(null, this, CoronaNetClient.class, "3");
    if (apply != PatchProxyResult.class) {
      return (EventListener.Factory) apply;
    }
    // Registers before asking the superclass for its factory; each call of this method registers
    // another ApiListenerFactory instance.
    EventListenerRegistry.register(new ApiListenerFactory());
    EventListener.Factory factory = super.getEventListenerFactory();
    Intrinsics.checkNotNullExpressionValue(factory, "super.getEventListenerFactory()");
    return factory;
  }
}
