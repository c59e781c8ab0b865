package app.im.config;

import app.chat.db.ImConfig;

/**
 * Holds the IM SDK's current config (the one the SDK was initialised with); null until then.
 */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public volatile ImConfig config;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    /** Whether failed sends are kept for retry (the config's retry switch). */
    public boolean isEnabled() {
        ImConfig current = config;
        return current != null && current.enableRetry;
    }

    /** Whether diagnostic reports are sent (the config's trace switch). */
    public boolean isReportEnabled() {
        ImConfig current = config;
        return current != null && current.enableTrace;
    }
}
