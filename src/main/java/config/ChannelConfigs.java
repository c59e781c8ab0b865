package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The settings of each engine channel, by channel id; a channel without its own settings gets the
 * defaults.
 */
public final class ChannelConfigs {

    /** One channel's settings. */
    public static final class ChannelConfig {
        /** Seconds between two async requests of the channel, also the request's timeout. */
        public int intervalSecondRequestAsync = 3;
    }

    private static final Map<Integer, ChannelConfig> CONFIGS = new ConcurrentHashMap<>();

    private ChannelConfigs() {
    }

    public static ChannelConfig get(int channelId) {
        return CONFIGS.computeIfAbsent(channelId, id -> new ChannelConfig());
    }
}
