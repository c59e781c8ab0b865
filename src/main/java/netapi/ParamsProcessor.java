package netapi;

import java.util.Map;

import okhttp3.Request;

/** The headers and parameters a client adds to each request, and its signature. */
public interface ParamsProcessor {

    Map<String, String> getHeaders();

    Map<String, String> getBodyParams();

    Map<String, String> getQueryParams();

    String computeSignature(Request request, Map<String, String> queryParams, Map<String, String> bodyParams);

    void processUrlParams(Map<String, String> urlParams);
}
