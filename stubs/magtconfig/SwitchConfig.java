package magtconfig;

/** Stand-in for the MAGT SDK's switches (vendor SDK not served): whether the FPSGO frame governor is on. */
public final class SwitchConfig {
    public static volatile boolean fpsgoEnabled;

    private SwitchConfig() {
    }
}
