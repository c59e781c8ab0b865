/*
 * Builds the parts of an HTTP stack for the ZT route: a params interceptor that writes the
 * API-service token into the map it is given, a header provider for the login-token headers, and
 * an OkHttpClient. createHttpClient builds its client through createClientBuilder with a timeout
 * of 10. That builder is chosen by a remote switch that is read on every call. With the switch on,
 * a basic builder gets a GzipInterceptor, the common config and a client tag made from the route
 * name. Otherwise the superclass builder is returned unchanged. Each overridden method first lets
 * PatchProxy return a replacement.
 */
package app.network.config2;

import com.kwai.framework.model.router.RouteType;
import com.kwai.kxb.network.interceptor.GzipInterceptor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.velbeno.retrofit.RetrofitConfig;

import threads.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import http.HeaderProvider;

import okhttp3.OkHttpClient;

import network.BaseHttpClientFactory;

import com.kwai.sdk.switchconfig.SwitchConfig;

public final class NetworkClientConfig extends BaseHttpClientFactory {

  public static final Companion companion = new Companion(null);

  public NetworkClientConfig() {
    // Every instance uses route ZT and the Schedulers.DEFAULT scheduler.
    super(RouteType.ZT, Schedulers.DEFAULT);
  }

  @Override
  public RetrofitConfig.ParamsInterceptor createParamsInterceptor() {
    Object result = PatchProxy.apply(null, this, NetworkClientConfig.class, "1");
    if (result != PatchProxyResult.class) {
      return (RetrofitConfig.ParamsInterceptor) result;
    }
    return new TokenCookieFiller();
  }

  @Override
  public HeaderProvider createHeaderProvider() {
    Object result = PatchProxy.apply(null, this, NetworkClientConfig.class, "2");
    if (result != PatchProxyResult.class) {
      return (HeaderProvider) result;
    }
    return new AuthTokenHeaders();
  }

  @Override
  public OkHttpClient createHttpClient() {
    Object result = PatchProxy.apply(null, this, NetworkClientConfig.class, "3");
    if (result != PatchProxyResult.class) {
      return (OkHttpClient) result;
    }
    OkHttpClient client = createClientBuilder(10).build();
    Intrinsics.checkNotNullExpressionValue(client, "createOkHttpClientBuilde\u2026EFAULT_TIMEOUT_S).build()");
    return client;
  }

  @Override
  public OkHttpClient.Builder createClientBuilder(int timeout) {
    // Unlike the no-argument methods, this one checks isSupport first and only then passes the int
    // timeout through applyOneRefs.
    if (PatchProxy.isSupport(NetworkClientConfig.class)) {
      Object result = PatchProxy.applyOneRefs(timeout, this, NetworkClientConfig.class, "4");

      if (result != PatchProxyResult.class) {
        return (OkHttpClient.Builder) result;
      }
    }
    // Request bodies are gzipped only when the remote switch is on
    if (SwitchConfig.getInstance().getBoolean("kxb_request_body_gzip_enable", false)) {
      OkHttpClient.Builder builder = createBasicOkhttpClientBuilder(timeout);
      Intrinsics.checkNotNullExpressionValue(builder, "createBasicOkhttpClientBuilder(timeout)");
      builder.addInterceptor(new GzipInterceptor());

      // The common config and the route-name tag go on after the gzip interceptor has been added.
      applyCommonConfig(builder);
      applyClientTag(builder, routeType.name());
      return builder;
    } else {
      OkHttpClient.Builder builder = super.createClientBuilder(timeout);
      Intrinsics.checkNotNullExpressionValue(builder, "super.createOkHttpClientBuilder(timeout)");
      return builder;
    }

  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

}
