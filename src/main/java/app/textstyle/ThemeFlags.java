/*
 * Global static switch that makes TextAppearance load fonts synchronously when true; it is false
 * until assigned.
 */
package app.textstyle;

public class ThemeFlags {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
