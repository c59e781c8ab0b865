package imconfig;

import app.message.client.MessageSdkClient;
import config.ClientConfig;
import proto.config.ServerConfig;

/** The IM client settings of the main business, read from its current server config. */
public final class ImConfigManager {
    private static final ImConfigManager INSTANCE = new ImConfigManager();

    public static ImConfigManager getInstance() {
        return INSTANCE;
    }

    /** The status refresh interval of the server config; null before the config arrived. */
    public ClientConfig.SyncConfig getSyncConfig() {
        ServerConfig.Config config = MessageSdkClient.getInstance(null).getConfig();
        return config == null ? null : new ClientConfig.SyncConfig(config.userStatusInterval);
    }
}
