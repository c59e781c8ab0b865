/*
 * Holds a singleton instance and a static boolean flag that is false until assigned.
 */
package app.kds.list;

public final class KdsDebugFlags {
    public static final KdsDebugFlags instance = new KdsDebugFlags();

    public static boolean enabled;
}
