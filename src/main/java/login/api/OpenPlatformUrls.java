/*
 * Builds absolute URLs for the open-platform OAuth2 endpoints by putting fixed paths after a host
 * read from the "opensdk" host config, or after a fixed HTTPS host when that config is absent.
 * Each static method first calls PatchProxy and returns that value instead whenever it is anything
 * other than the PatchProxyResult class sentinel.
 */
package login.api;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigCenter;
import logging.Logger;
import host.HostConfig;

public class OpenPlatformUrls {
    public static String getAuthInfoUrl() {
        Object apply = PatchProxy.apply(null, null, OpenPlatformUrls.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return getHost() + "/oauth2/app/api/v2/auth_info";
    }

    public static String getGrantUrl() {
        Object apply = PatchProxy.apply(null, null, OpenPlatformUrls.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return getHost() + "/oauth2/app/api/v2/grant";
    }

    public static String getHost() {
        Object apply = PatchProxy.apply(null, null, OpenPlatformUrls.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The scheme comes only from mIsHttps, and because each path begins with "/", a host
        // ending in a slash would give a double slash.
        HostConfig hostConfig = ConfigCenter.getInstance().getHostConfig("opensdk");
        if (hostConfig != null) {
            return (hostConfig.mIsHttps ? "https://" : "http://") + hostConfig.mHost;
        }
        // no configured host, fall back to the default one
        Logger.log("AccountUrls", "getHost: host\u83b7\u53d6\u5931\u8d25\uff0c\u4f7f\u7528\u515c\u5e95: https://open-platform.example");
        return "https://open-platform.example";
    }
}
