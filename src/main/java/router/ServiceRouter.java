/*
 * Hands out RouteService instances built by RetrofitFactory, chosen by business name and by
 * whether tokens are used. With the default retry count, calls reuse two shared defaults or
 * services cached per name; any other positive retry count builds a new service on every call.
 * routeTypeOf resolves a business name through RouteAliases to a RouteType.
 */
package router;

import android.text.TextUtils;

import appenv.AppEnv;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitFactory;
import com.velbeno.utility.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import schedulers.AppSchedulers;

import toast.impl.ToastPopup;

public class ServiceRouter {

  /**
   * Per-name caches for token and plain services, filled lazily by getService for names that
   * resolve to a RouteType.
   */
  public static final Map<String, RouteService> tokenServices = new HashMap<>();
  public static final Map<String, RouteService> plainServices = new HashMap<>();

  /**
   * Both defaults are built when the class loads, with RouteType.API and the NETWORK scheduler,
   * and differ only in authEnabled.
   */
  public static final RouteService defaultTokenService = RetrofitFactory.create(new RouteServiceConfig
      (RouteType.API, AppSchedulers.NETWORK, true), RouteService.class);
  public static final RouteService defaultPlainService = RetrofitFactory.create(new RouteServiceConfig
      (RouteType.API, AppSchedulers.NETWORK, false), RouteService.class);

  public static RouteService getService(String businessName, boolean tokenSupported, int maxRetryAttempts) {
    if (PatchProxy.isSupport(ServiceRouter.class)) {
      Object patchResult = PatchProxy.applyThreeRefs(businessName, tokenSupported, maxRetryAttempts, null,
          ServiceRouter.class, "1");
      if (patchResult != PatchProxyResult.class) {
        return (RouteService) patchResult;
      }
    }
    // Zero, a negative count or exactly 10 all mean the default retry count, so these calls share
    // cached services. For example, 0 and 10 return the same instance for a given name.
    if (maxRetryAttempts <= 0 || maxRetryAttempts == 10) {
      if (TextUtils.isEmpty(businessName)) {
        return tokenSupported ? defaultTokenService : defaultPlainService;
      }
      Map<String, RouteService> services;
      if (tokenSupported) {
        services = tokenServices;
      } else {
        services = plainServices;
      }
      // A name whose routeTypeOf is null is not cached: the default service is returned, and the
      // lookup runs again on the next call.
      RouteService service = services.get(businessName);
      if (service == null) {
        RouteType routeType = routeTypeOf(businessName);
        if (routeType == null) {
          // Only debug builds or the test environment show a toast naming the unsupported
          // business; otherwise the fallback happens without notice.
          if (SystemUtil.isDebugBuild() || AppEnv.get().isTestEnv()) {
            ToastPopup.makeTextWithDuration(R.style.style_toast_text, "not support businessName : " + businessName, 0);
          }
          service = tokenSupported ? defaultTokenService : defaultPlainService;
        } else if (tokenSupported) {
          service = RetrofitFactory.create(new RouteServiceConfig(routeType, AppSchedulers.NETWORK, true), RouteService.class);
          services.put(businessName, service);
        } else {
          service = RetrofitFactory.create(new RouteServiceConfig(routeType, AppSchedulers.NETWORK, false), RouteService.class);
          plainServices.put(businessName, service);
        }
      }
      return service;
    } else {
      if (PatchProxy.isSupport(ServiceRouter.class)) {
        Object patchResult = PatchProxy.applyThreeRefs(businessName, tokenSupported, maxRetryAttempts, null,
            ServiceRouter.class, "2");
        if (patchResult != PatchProxyResult.class) {
          return (RouteService) patchResult;
        }
      }
      // For custom retry counts, an empty name resolves as "api". The resulting service is not
      // cached, so each call builds a new client.
      if (TextUtils.isEmpty(businessName)) {
        businessName = "api";
      }
      return RetrofitFactory.create(new RouteServiceConfig(routeTypeOf(businessName), AppSchedulers.NETWORK, tokenSupported,
          maxRetryAttempts <= 0 ? 10 : maxRetryAttempts), RouteService.class);
    }
  }

  /**
   * Resolves a business name in order: a PatchProxy result wins, then an alias from RouteAliases
   * (which has its own PatchProxy hook), else the name itself. For example, "gameCenter" becomes
   * "game_center" before RouteType.nameOf, and a null or empty alias falls back to the raw name.
   */
  public static RouteType routeTypeOf(String businessName) {
    Object patchResult = PatchProxy.applyOneRefs(businessName, null, ServiceRouter.class, "3");
    if (patchResult != PatchProxyResult.class) {
      return (RouteType) patchResult;
    }
    Object aliasResult = PatchProxy.applyOneRefs(businessName, null, RouteAliases.class, "1");
    String alias;
    if (aliasResult != PatchProxyResult.class) {
      alias = (String) aliasResult;
    } else {
      alias = RouteAliases.aliases.get(businessName);
    }
    return RouteType.nameOf(!TextUtils.isEmpty(alias) ? alias : businessName);
  }

}
