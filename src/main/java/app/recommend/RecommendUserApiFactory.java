/*
 * Supplies the RecommendUserApi implementation. Unless the patch hook in newInstance returns a
 * replacement, Retrofit builds it on a SocialHttpClientFactory client for the API route with the
 * default scheduler.
 */
package app.recommend;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import app.social.redundancy.SocialHttpClientFactory;

import com.velbeno.retrofit.RetrofitFactory;

import threads.Schedulers;

public class RecommendUserApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(null, this, RecommendUserApiFactory.class, "1");
        return apply != PatchProxyResult.class ? (RecommendUserApi) apply : RetrofitFactory.create(new SocialHttpClientFactory(RouteType.API, Schedulers.DEFAULT), RecommendUserApi.class);
    }
}
