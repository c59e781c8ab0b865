/*
 * Lazily builds one Retrofit client for the offline package API over the app's API route, and
 * every caller shares it.
 */
package com.kwai.yoda;

import app.api.OfflineApi;
import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;
import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/** The web container's server endpoints, built over the app's API route. */
public class YodaApi {
  private volatile OfflineApi offlineApi;

  public OfflineApi getOfflineApi() {
    if (offlineApi == null) {
      synchronized (this) {
        // Rechecked under the lock so concurrent first calls build only one client; volatile lets
        // the unlocked check see it fully built.
        if (offlineApi == null) {
          offlineApi = RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
              .buildRetrofit(RouteType.API, Schedulers.network), OfflineApi.class);
        }
      }
    }
    return offlineApi;
  }
}
