/*
 * Asks the dispatcher for a sub-business's config holder; create makes an empty one, and its get
 * returns null until the first save.
 */
package app.config;

import com.kwai.chat.sdk.signal.BizDispatcher;
import proto.config.ServerConfig;

/** The client config each sub-business runs with, as last loaded or received. */
public class ConfigStore {
    private static final BizDispatcher<ConfigStore> INSTANCES = new BizDispatcher<ConfigStore>() {
        @Override
        public ConfigStore create(String subBiz) {
            return new ConfigStore();
        }
    };

    /**
     * Volatile, so a config saved on one thread is what get returns on any other.
     */
    private volatile ServerConfig.Config config;

    public static ConfigStore forSubBiz(String subBiz) {
        return INSTANCES.get(subBiz);
    }

    public void save(ServerConfig.Config config) {
        this.config = config;
    }

    public ServerConfig.Config get() {
        return config;
    }
}
