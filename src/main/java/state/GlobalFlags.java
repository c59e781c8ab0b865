/*
 * Process-wide static flag, read alike through INSTANCE or any other instance.
 */
package state;

public final class GlobalFlags {

    public static final GlobalFlags INSTANCE = new GlobalFlags();
    public static boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }
}
