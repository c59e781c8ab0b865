package config;

import app.message.client.MessageSdkClient;
import com.kwai.chat.sdk.signal.BizDispatcher;
import proto.config.ServerConfig;

/**
 * How often and how long the IM retry queue of one sub-business retries, from the server's client
 * config (its defaults until the server has sent one).
 */
public class RetryConfig {
    public static final int DEFAULT_MAX_RETRY_COUNT = 10;
    public static final int DEFAULT_TIMEOUT_SECONDS = 7200;

    private static final BizDispatcher<RetryConfig> INSTANCES = new BizDispatcher<RetryConfig>() {
        @Override
        public RetryConfig create(String subBiz) {
            return new RetryConfig(subBiz);
        }
    };

    public final String subBiz;

    public RetryConfig(String subBiz) {
        this.subBiz = subBiz;
    }

    public static RetryConfig getInstance(String subBiz) {
        return INSTANCES.get(subBiz);
    }

    public int getMaxRetryCount() {
        ServerConfig.Config config = MessageSdkClient.getInstance(subBiz).getConfig();
        return config != null && config.autoRetryMaxTimes > 0 ? config.autoRetryMaxTimes : DEFAULT_MAX_RETRY_COUNT;
    }

    public int getTimeoutSeconds() {
        ServerConfig.Config config = MessageSdkClient.getInstance(subBiz).getConfig();
        return config != null && config.autoRetryMaxInterval > 0 ? config.autoRetryMaxInterval : DEFAULT_TIMEOUT_SECONDS;
    }
}
