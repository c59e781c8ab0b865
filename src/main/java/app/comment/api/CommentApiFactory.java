/*
 * Builds the CommentApi service: unless PatchProxy returns its own object, it takes the
 * RouteRegistry from ServiceLocator, asks it for the API route's config on the network scheduler,
 * and lets RetrofitFactory create the CommentApi for that config.
 */
package app.comment.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;

import scheduler.Schedulers;

import service.ServiceLocator;

public class CommentApiFactory extends Factory {
  @Override
  public Object newInstance() {
    Object apply = PatchProxy.apply((Object[]) null, this, CommentApiFactory.class, "1");
    return (CommentApi) (apply != PatchProxyResult.class ? apply : RetrofitFactory.create(((RouteRegistry) ServiceLocator
        .get(-1961311520)).getConfig(RouteType.API, Schedulers.network), CommentApi.class));
  }
}
