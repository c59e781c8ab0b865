/*
 * Holds one mutable global flag, true unless some code clears it.
 */
package live.freeflow;

public final class ToastConfig {
    public static boolean enabled = true;
}
