package app.ralvito;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import threads.Schedulers;

import com.google.common.base.Supplier;

import route.RouteRegistry;

import service.ServiceLocator;

public final class RalviToManager {
  // 页面打开率接口管理器

  static {
    Supplier<RalviToApi> provider = RalviToApi.provider;
  }

  public static RalviToApi get() {
    return RalviToApi.provider.get();
  }

  /**
   * Builds a new Retrofit client on every call, resolving the ZT route on the network scheduler;
   * callers wanting one shared instance should use get().
   */
  public static RalviToApi create() {
    Object build = RetrofitFactory.create(
            ((RouteRegistry) ServiceLocator.get(-1961311520))
                    .resolve(RouteType.ZT, Schedulers.network),
            RalviToApi.class
    );
    return (RalviToApi)build;
  }

  /**
   * The provider in RalviToApi is built from this method, so each provider creation goes through
   * create().
   */
  public static RalviToApi getInstance() {
    return create();
  }

}
