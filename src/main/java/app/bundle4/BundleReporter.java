/*
 * Static report hook that receives a bundle result listener and a status flag.
 */
package app.bundle4;

public final class BundleReporter {
    public static void report(final BundleLoader.ResultListener listener, final boolean status) {
    }
}
