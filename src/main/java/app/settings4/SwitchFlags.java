/*
 * Bare mutable holder for two boolean flags, with no behavior of its own.
 */
package app.settings4;

public final class SwitchFlags {
    public boolean enabled;
    public boolean lazy;
}
