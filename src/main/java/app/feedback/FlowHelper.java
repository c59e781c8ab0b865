/*
 * Static entry points taking a FlowCallback for start, error and completion notifications.
 */
package app.feedback;

public final class FlowHelper {
    public static void notifyStart(FlowCallback callback) {
    }

    public static void notifyError(FlowCallback callback, Throwable t) {
    }

    public static void notifyComplete(FlowCallback callback) {
    }
}
