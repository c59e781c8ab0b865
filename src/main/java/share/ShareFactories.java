package share;

import java.util.HashMap;
import java.util.Map;

/** The share services of each channel (by its action URL): the one tried first and the fallback. */
public final class ShareFactories {
    private final Map<String, RawShareServiceFactory<ShareConfiguration>> primary = new HashMap<>();
    private final Map<String, RawShareServiceFactory<ShareConfiguration>> fallback = new HashMap<>();

    public void register(String channel, RawShareServiceFactory<ShareConfiguration> primaryFactory,
            RawShareServiceFactory<ShareConfiguration> fallbackFactory) {
        primary.put(channel, primaryFactory);
        fallback.put(channel, fallbackFactory);
    }

    public RawShareServiceFactory<ShareConfiguration> getPrimary(String channel) {
        return primary.get(channel);
    }

    public RawShareServiceFactory<ShareConfiguration> getFallback(String channel) {
        return fallback.get(channel);
    }

    /** Whether the channel has a share service that can run now. */
    public boolean isEnabled(String channel) {
        RawShareServiceFactory<ShareConfiguration> first = primary.get(channel);
        RawShareServiceFactory<ShareConfiguration> second = fallback.get(channel);
        return (first != null && first.isAvailable()) || (second != null && second.isAvailable());
    }
}
