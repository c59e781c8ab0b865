/*
 * Single-method contract for objects reporting whether they are currently enabled.
 */
package app.misc2;

public interface Enabled {
    boolean isEnabled();
}
