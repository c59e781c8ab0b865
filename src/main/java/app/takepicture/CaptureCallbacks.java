/*
 * Static dispatch points for CaptureListener events; both bodies are empty, so calls have no
 * effect.
 */
package app.takepicture;

public final class CaptureCallbacks {

    public static void dispatchProgress(CaptureListener listener, int index, long time) {
    }

    public static void dispatchFinished(CaptureListener listener) {
    }

}
