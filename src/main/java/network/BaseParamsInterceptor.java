package network;

import androidx.annotation.NonNull;

import com.velbeno.retrofit.RetrofitConfig;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;

/** Adds the common parameters (addCommonParams) to the query of every request; subclasses add their own. */
public class BaseParamsInterceptor implements RetrofitConfig.ParamsInterceptor {

    public void addCommonParams(@NonNull Map<String, String> params) {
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
