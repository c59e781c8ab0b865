package network;

import androidx.annotation.NonNull;

import com.velbeno.retrofit.RequestParams;
import com.velbeno.retrofit.RetrofitConfig;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;
import route.RouteRegistry;
import service.ServiceLocator;

/** Adds the common parameters (addCommonParams) to the query of every request; subclasses add their own. */
public class BaseParamsInterceptor implements RetrofitConfig.ParamsInterceptor {

    /** The routes' common parameters: the URL and query parameters of the route registry's parameter set. */
    public void addCommonParams(@NonNull Map<String, String> params) {
        RequestParams common = ((RouteRegistry) ServiceLocator.get(-1961311520)).getParams();
        common.processUrlParams(params);
        common.processQueryParams(params);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        addCommonParams(params);
        HttpUrl.Builder url = chain.request().url().newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                url.setQueryParameter(param.getKey(), param.getValue());
            }
        }
        return chain.proceed(chain.request().newBuilder().url(url.build()).build());
    }
}
