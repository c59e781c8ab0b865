package im.message;

/**
 * Holds no state; onProgress exists so call sites can route progress through one static hook.
 */
public final class CallbackHelper {
    // Default progress handling does nothing.
    public static void onProgress(BatchCallback batchCallback, int progress) {
    }
}
