/*
 * Adapts DefaultParams to the legacy interface: it fills the caller's maps with the same URL,
 * query and body values and signs with DefaultParams.sign.
 */
package app.params;

import java.util.Map;

import com.velbeno.retrofit.RequestParams;

import okhttp3.Request;

/** The legacy parameter set of a route: the same parameters as DefaultParams, filled into the caller's maps, signed with the salt given. */
public class DefaultRequestParams implements RequestParams {
    public final DefaultParams params = new DefaultParams();

    @Override
    public Map<String, String> getHeaders() {
        return params.getHeaders();
    }

    @Override
    public void processUrlParams(Map<String, String> urlParams) {
        urlParams.putAll(params.getUrlParams());
    }

    @Override
    public void processQueryParams(Map<String, String> queryParams) {
        queryParams.putAll(params.getQueryParams());
    }

    @Override
    public void processBodyParams(Map<String, String> bodyParams) {
        bodyParams.putAll(params.getBodyParams());
        // sign hashes every body entry except sig, so this salt is signed too if it is still in
        // the map when computeSignature runs.
        bodyParams.put("client_salt", params.params.getTokenClientSalt());
    }

    @Override
    public void computeSignature(Request request, Map<String, String> queryParams, Map<String, String> bodyParams,
            String clientSalt, Map<String, String> extraParams) {
        // Uses the salt passed in rather than the token salt that DefaultParams uses, and replaces
        // any sig already in the query.
        queryParams.put("sig", DefaultParams.sign(queryParams, bodyParams, clientSalt));
    }
}
