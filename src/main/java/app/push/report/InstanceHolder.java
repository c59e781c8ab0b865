/*
 * Empty final class that exposes a single shared INSTANCE and has no members.
 */
package app.push.report;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
