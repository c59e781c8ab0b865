package app.params;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import http.HeaderProvider;

/**
 * Sends the common parameters as the request's cookie ("key=value; ..."); the sensitive keys are the ones whose
 * values are secrets.
 */
public class BaseHeaderProvider implements HeaderProvider {

    @NonNull
    public Map<String, String> getCommonParams() {
        return Collections.emptyMap();
    }

    @NonNull
    public Set<String> getSensitiveKeys() {
        return Collections.emptySet();
    }

    /** The session token parameters, sent with the common ones. */
    @NonNull
    public Map<String, String> getTokenParams() {
        return Collections.emptyMap();
    }

    /** Whether the route's requests go out unsigned. */
    public boolean skipSignature() {
        return false;
    }

    @Override
    public Map<String, String> getHeaders() {
        StringBuilder cookie = new StringBuilder();
        Map<String, String> params = new java.util.LinkedHashMap<>(getCommonParams());
        params.putAll(getTokenParams());
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (cookie.length() > 0) {
                cookie.append("; ");
            }
            cookie.append(param.getKey()).append('=').append(param.getValue());
        }
        return Collections.singletonMap("Cookie", cookie.toString());
    }
}
