package app.survey;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import e00.Schedulers;

import service.ServiceLocator;

import route.RouteRegistry;

public class SurveyApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // A non-sentinel result from PatchProxy replaces the whole body, so the Retrofit instance
        // is built only when no patch answered.
        Object result = PatchProxy.apply(null, this, SurveyApiFactory.class, "1");
        // The service is bound to the API route and the networking scheduler.
        return (SurveyApi) (result == PatchProxyResult.class
                ? RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).createRetrofitConfig(RouteType.API, Schedulers.NETWORKING), SurveyApi.class) : result);
    }
}
