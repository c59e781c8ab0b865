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

    @Override
    public Map<String, String> getHeaders() {
        StringBuilder cookie = new StringBuilder();
        for (Map.Entry<String, String> param : getCommonParams().entrySet()) {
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
