package config;

/** The player switches of the business, read once from the switch config and kept. */
public final class BizPlayerSwitchConfig {

    /** Whether the player caches the network type it probes; null until first read. */
    public static Boolean enablePlayerNetworkCheckOpt;

    private BizPlayerSwitchConfig() {
    }
}
