/*
 * A single static final Object, so every block synchronizing on it shares one monitor.
 */
package plugin.loader;

public class InstallLock {
    public final static Object LOCK = new Object();
}
