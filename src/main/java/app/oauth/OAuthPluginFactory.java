package app.oauth;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import scheduler.Schedulers;

import service.ServiceLocator;

import route.RouteRegistry;

public class OAuthPluginFactory extends Factory {
  @Override
  public Object newInstance() {
    // Unless a patch supplies the instance, builds the Retrofit OAuthApi over HTTPS on the default
    // scheduler.
    Object obj = PatchProxy.apply(null, this, OAuthPluginFactory.class, "1");
    return (OAuthApi) (obj == PatchProxyResult.class
        ? RetrofitFactory.create(
        ((RouteRegistry) ServiceLocator.get(-1961311520))
            .buildConfig(RouteType.HTTPS, Schedulers.DEFAULT),
        OAuthApi.class
    )
        : obj);
  }
}
