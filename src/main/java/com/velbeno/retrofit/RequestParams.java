package com.velbeno.retrofit;

import java.util.Map;

import okhttp3.Request;

/** The legacy request parameters: they fill the caller's maps; the signature, made with the client salt, goes into them. */
public interface RequestParams {

    Map<String, String> getHeaders();

    void processUrlParams(Map<String, String> urlParams);

    void processQueryParams(Map<String, String> queryParams);

    void processBodyParams(Map<String, String> bodyParams);

    void computeSignature(Request request, Map<String, String> queryParams, Map<String, String> bodyParams,
            String clientSalt, Map<String, String> extraParams);
}
