package app.params;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appenv.AppEnv;
import okhttp3.Request;
import util.InstallUtil;

/**
 * The new parameter set of a route, built from the common parameters: the main ones go in the URL, the secondary
 * ones in the query, the tokens in the body; the signature ("sig") is made over the query and body with the
 * user's token salt.
 */
public class DefaultParams implements ParamsConfig {
    public final CommonParams2 params = new CommonParams2();

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", params.getUserAgent());
        headers.put("Connection", params.getConnectionHeader());
        headers.put("Accept-Language", params.getLanguage());
        return headers;
    }

    @Override
    public Map<String, String> getUrlParams() {
        Map<String, String> out = new HashMap<>();
        params.getParamProcessor().process(params, out);
        return out;
    }

    @Override
    public Map<String, String> getQueryParams() {
        Map<String, String> out = new HashMap<>();
        params.getExtraParamProcessor().process(params, out);
        return out;
    }

    @Override
    public Map<String, String> getBodyParams() {
        Map<String, String> out = new HashMap<>();
        String token = params.getUserToken();
        if (token != null && !token.isEmpty()) {
            out.put("token", token);
            out.put(AppEnv.getTokenParamName(), params.getApiServiceToken());
        }
        return out;
    }

    @Override
    public void computeSignature(Request request, Map<String, String> queryParams, Map<String, String> bodyParams,
            Map<String, String> extraParams) {
        queryParams.put("sig", sign(queryParams, bodyParams, params.getTokenClientSalt()));
    }

    /** MD5 of the sorted "key=value" pairs of both maps, joined, then the salt. */
    public static String sign(Map<String, String> queryParams, Map<String, String> bodyParams, String salt) {
        List<String> pairs = new ArrayList<>();
        for (Map<String, String> map : new Map[] {queryParams, bodyParams}) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!"sig".equals(entry.getKey())) {
                    pairs.add(entry.getKey() + "=" + entry.getValue());
                }
            }
        }
        Collections.sort(pairs);
        return InstallUtil.md5(String.join("", pairs) + (salt == null ? "" : salt));
    }
}
