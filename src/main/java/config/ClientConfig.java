package config;

/** The IM client settings taken from the server config. */
public final class ClientConfig {
    private ClientConfig() {
    }

    /** How long synced data (such as a user's online status) stays fresh, in seconds. */
    public static final class SyncConfig {
        public final int seconds;

        public SyncConfig(int seconds) {
            this.seconds = seconds;
        }
    }
}
