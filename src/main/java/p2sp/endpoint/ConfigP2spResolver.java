/*
 * Looks up a CDN host in the "vodP2spEndpoints" switch map and wraps each listed host as an
 * endpoint.
 */
package p2sp.endpoint;

import com.google.gson.reflect.TypeToken;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** P2SP endpoints from the server switch "vodP2spEndpoints": a map of CDN host to endpoint hosts. */
public class ConfigP2spResolver implements P2spResolver {

    @Override
    public List<P2spEndpoint> resolve(String host) {
        // Read on every call, so a switch update applies to the next lookup. If the switch is
        // missing, the empty-map default is used.
        Map<String, List<String>> endpoints = SwitchConfig.getInstance().getValue("vodP2spEndpoints",
                new TypeToken<Map<String, List<String>>>() {}.getType(), Collections.<String, List<String>>emptyMap());
        // A null or unmapped host gives an empty list rather than null.
        List<String> hosts = host == null ? null : endpoints.get(host);
        List<P2spEndpoint> result = new ArrayList<>();
        if (hosts != null) {
            for (String endpoint : hosts) {
                result.add(new P2spEndpoint(endpoint));
            }
        }
        return result;
    }
}
