/* Stand-in for the device-fingerprint (DFP) SDK's environment-check state: how often the env retry was set up. */
package env;

public final class EnvState {
    public static int retryCount;

    private EnvState() {
    }
}
