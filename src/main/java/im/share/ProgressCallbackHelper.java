/*
 * Static notify methods for ProgressCallback; both have empty bodies and never call the callback.
 */
package im.share;

public final class ProgressCallbackHelper {
    public static void notifyComplete(ProgressCallback callback, int current, String total) {
    }

    public static void notifyProgress(ProgressCallback callback, int total, String progress) {
    }
}
