/*
 * Reads a feature-enabled flag from FeatureConfigService through ServiceLocator on first call and
 * caches it. The synchronized method keeps concurrent first calls from reading the service twice.
 */
package app.live.follow;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.FeatureConfigService;

import service.ServiceLocator;

public class LiveFollowConfig {

    /**
     * Null means not yet read; setting it back to null forces another service lookup.
     */
    public static Boolean cachedEnabled;

    public static synchronized boolean isLiveFollowEnabled() {
        Object fetched = PatchProxy.apply(null, null, LiveFollowConfig.class, "1");
        if (fetched != PatchProxyResult.class) {
            return (boolean) fetched;
        } else {
            if (cachedEnabled == null) {
                // Looked up once from the service locator and cached
                cachedEnabled = ((FeatureConfigService) ServiceLocator.get(910572950)).getConfig().isEnabled();
            }
            return cachedEnabled;
        }
    }
}
