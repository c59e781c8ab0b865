/*
 * Keeps one app-wide registry that maps channel names to share channels, filled with five built-in
 * channels when the instance is made. The qq and qzone names use the same class, told apart by the
 * flag passed to it.
 */
package ib1;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the share channels by name.
 */
public final class ShareApiManager {
    public static final ShareApiManager INSTANCE = new ShareApiManager();

    private final Registry registry = new Registry();

    private ShareApiManager() {
        registry.register("wechat", new wechatapi.WechatShareApi());
        registry.register("weibo", new weibo.share.WeiboShareHandler());
        registry.register("more", new systemshare.request.SystemShareApi());
        registry.register("qq", new qqsdk.QqShareApi(false));
        registry.register("qzone", new qqsdk.QqShareApi(true));
    }

    public Registry getRegistry() {
        return registry;
    }

    public static final class Registry {
        private final Map<String, ShareApi> apis = new HashMap<>();

        /**
         * Registering a name that is already present replaces its channel, and both methods lock
         * the registry so a lookup sees whole updates.
         */
        public synchronized void register(String name, ShareApi api) {
            apis.put(name, api);
        }

        /**
         * A name that was never registered gives null.
         */
        public synchronized ShareApi getApi(String name) {
            return apis.get(name);
        }
    }
}
