/*
 * Static helpers matching each TakePictureListener change callback except isCapturing. Every body
 * is empty, so calls return without reaching the listener.
 */
package app.takepicture;

import com.kwai.gifshow.post.api.core.model.TakePictureType;

public final class CaptureDispatch {
    public static void notifyTypeChanged(TakePictureListener listener, TakePictureType newType) {
    }

    public static void notifySizeChanged(TakePictureListener listener, int newWidth, int oldHeight) {
    }

    public static void notifyModeChanged(TakePictureListener listener, int mode) {
    }

    public static void notifyPositionChanged(TakePictureListener listener, int lastX, int lastY) {
    }

    public static void notifyEnabledChanged(TakePictureListener listener, boolean enabled) {
    }
}
