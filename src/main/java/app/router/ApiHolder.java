/*
 * Returns the ApiService. It uses a patched result when PatchProxy supplies one, meaning anything
 * other than the PatchProxyResult.class marker, and otherwise fetches the service from
 * ServiceLocator by a fixed key.
 */
package app.router;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import service.ServiceLocator;

public final class ApiHolder {
    public static ApiService getApiService() {
        Object apiService = PatchProxy.apply(null, null, ApiHolder.class, "1");
        if (apiService != PatchProxyResult.class) {
            return (ApiService) apiService;
        }
        return (ApiService) ServiceLocator.get(1406088089);
    }
}
