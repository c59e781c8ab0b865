package app.params;

import java.util.Map;

import okhttp3.Request;

/** The request parameters of the new parameter set-up: each call gives its own maps, the signature goes into the maps. */
public interface ParamsConfig {

    Map<String, String> getHeaders();

    Map<String, String> getUrlParams();

    Map<String, String> getQueryParams();

    Map<String, String> getBodyParams();

    void computeSignature(Request request, Map<String, String> queryParams, Map<String, String> bodyParams,
            Map<String, String> extraParams);
}
