/*
 * Builds the HTTP setup for one route, with the signed flag choosing between two sets of parts.
 * Signed clients get the token header provider and the token-adding params interceptor. Unsigned
 * ones get RemoveSigInterceptor, a header provider that skips signing, and the default params.
 * When eventListenerEnabled is set, building a client also registers a factory that gives each
 * call its own NetworkTimingListener. Each overridden method first asks PatchProxy, and any result
 * other than the PatchProxyResult.class sentinel is returned in place of the method's own work.
 */
package krn.net;

import com.kwai.framework.krn.init.network.KrnHttpInterceptor;
import com.kwai.framework.krn.init.network.KrnNetworkInterceptor;
import com.kwai.framework.krn.init.network.RemoveSigInterceptor;
import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.ResponseConsumer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitConfig;
import network.DefaultRequestParams;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import listener.BaseMetricsListener;
import listener.EventListenerRegistry;
import listener.ListenerFactories;
import network.BaseHttpClientFactory;
import http.HeaderProvider;

public class KrnNetworkConfig extends BaseHttpClientFactory {
  /**
   * Both constructors overwrite these defaults, since the four-argument one delegates with
   * poolSize 10.
   */
  public boolean signed = true;
  public boolean eventListenerEnabled = false;
  public int poolSize = 10;

  @Override
  public EventListener.Factory getEventListenerFactory() {
    Object result = PatchProxy.apply(null, this, KrnNetworkConfig.class, "5");
    if (result != PatchProxyResult.class) {
      return (EventListener.Factory) result;
    }
    if (eventListenerEnabled) {
      // Registers a new factory on every call while enabled. The listener it makes reports the
      // route's mName as business name and signed as whether common params are added.
      EventListenerRegistry.register(new ListenerFactories.ListenerFactory() {
        @Override
        public BaseMetricsListener create(Call call) {
          Object result = PatchProxy.applyOneRefs(call, this, getClass(), "1");
          if (result != PatchProxyResult.class) {
            return (BaseMetricsListener) result;
          }
          return new NetworkTimingListener(routeType.mName, signed);
        }
      });
    }
    return super.getEventListenerFactory();
  }

  @Override
  public OkHttpClient createHttpClient() {
    Object result = PatchProxy.apply(null, this, KrnNetworkConfig.class, "6");
    if (result != PatchProxyResult.class) {
      return (OkHttpClient) result;
    }
    // When unsigned, RemoveSigInterceptor is listed before KrnHttpInterceptor, and poolSize is
    // passed on to the builder.
    List<Interceptor> customInterceptors = new ArrayList<>();
    if (!signed) {
      customInterceptors.add(new RemoveSigInterceptor());
    }
    customInterceptors.add(new KrnHttpInterceptor());
    return createBuilderWithInterceptors(customInterceptors, poolSize).build();
  }

  public KrnNetworkConfig(RouteType routeType, io.reactivex.Scheduler scheduler, boolean signed, boolean eventListenerEnabled) {
    this(routeType, scheduler, signed, eventListenerEnabled, 10);
  }

  public KrnNetworkConfig(RouteType routeType, io.reactivex.Scheduler scheduler, boolean signed, boolean eventListenerEnabled, int poolSize) {
    super(routeType, scheduler);
    this.signed = signed;
    this.eventListenerEnabled = eventListenerEnabled;
    this.poolSize = poolSize;
  }

  @Override
  public HeaderProvider createHeaderProvider() {
    Object result = PatchProxy.apply(null, this, KrnNetworkConfig.class, "2");
    if (result != PatchProxyResult.class) {
      return (HeaderProvider) result;
    }
    if (!signed) {
      return new NoTokenParamProvider();
    }
    return new TokenParamProvider();
  }

  @Override
  public RetrofitConfig.ParamsInterceptor createParamsInterceptor() {
    Object result = PatchProxy.apply(null, this, KrnNetworkConfig.class, "1");
    if (result != PatchProxyResult.class) {
      return (RetrofitConfig.ParamsInterceptor) result;
    }
    if (!signed) {
      return new DefaultRequestParams();
    }
    return new TokenCommonParams();
  }

  @Override
  public OkHttpClient.Builder createClientBuilder(int connectTimeout_seconds) {
    if (PatchProxy.isSupport(KrnNetworkConfig.class)) {
      Object result = PatchProxy.applyOneRefs(connectTimeout_seconds, this, KrnNetworkConfig.class, "3");
      if (result != PatchProxyResult.class) {
        return (OkHttpClient.Builder) result;
      }
    }
    OkHttpClient.Builder builder = createBasicOkhttpClientBuilder(connectTimeout_seconds);
    configureBuilder(builder);
    // Skipped when PatchProxy handles it. Otherwise KrnNetworkInterceptor becomes the first
    // interceptor and KrnHttpInterceptor lands just before the last one. From [A, B] the list
    // becomes [N, A, B], then [N, A, H, B]; from an empty list it becomes [N], then [H, N].
    if (!PatchProxy.applyVoidOneRefs(builder, this, KrnNetworkConfig.class, "4")) {
      List<Interceptor> chain = builder.interceptors();
      chain.add(0, new KrnNetworkInterceptor());
      chain.add(chain.size() - 1, new KrnHttpInterceptor());
    }
    // The route is applied by enum name, after the interceptors, and an event listener factory is
    // set only when one is returned.
    applyRoute(builder, routeType.name());
    EventListener.Factory factory = getEventListenerFactory();
    return factory != null ? builder.eventListenerFactory(factory) : builder;
  }

  @Override
  public io.reactivex.Observable<?> decorateObservable(io.reactivex.Observable<?> input, retrofit2.Call<Object> callAdapter, Annotation[] annotations) {
    Object result = PatchProxy.applyThreeRefs(input, callAdapter, annotations, this, KrnNetworkConfig.class, "7");
    if (result != PatchProxyResult.class) {
      return (io.reactivex.Observable) result;
    }
    // Every item the decorated stream emits passes through ResponseConsumer before subscribers see
    // it.
    return super.decorateObservable(input, callAdapter, annotations).doOnNext(new ResponseConsumer());
  }
}
