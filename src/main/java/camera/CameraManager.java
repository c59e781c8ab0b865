package camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera: opens it on a preview surface, hands single preview frames and auto-focus
 * results to a handler as messages, switches the torch, and gives the framing rectangle.
 */
public final class CameraManager {
    public static final String TAG = CameraManager.class.getSimpleName();
    public static CameraManager instance;

    public final Context context;
    public Camera camera;
    public boolean previewing;
    /** Frames are asked one at a time (setOneShotPreviewCallback), so no callback stays attached. */
    public final boolean oneShotPreviewCallback = true;
    public final PreviewCallback previewCallback = new PreviewCallback();
    public final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();
    public Point previewSize;

    public CameraManager(Context context) {
        this.context = context;
    }

    public static CameraManager get() {
        return instance;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            Camera opened = Camera.open();
            if (opened == null) {
                throw new IOException("no camera");
            }
            camera = opened;
            camera.setPreviewDisplay(holder);
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewSize = new Point(size.width, size.height);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, message);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, message);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // A camera without auto focus: keep scanning with a fixed focus.
                autoFocusCallback.setHandler(null, 0);
            }
        }
    }

    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /** The centred square, 5/8 of the preview's shorter side, that a code should be held in. */
    public Rect getFramingRect() {
        if (previewSize == null) {
            return null;
        }
        int side = Math.min(previewSize.x, previewSize.y) * 5 / 8;
        int left = (previewSize.x - side) / 2;
        int top = (previewSize.y - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** Sends the next preview frame (data, width, height) to the handler once. */
    public static final class PreviewCallback implements Camera.PreviewCallback {
        private Handler handler;
        private int message;

        public void setHandler(Handler handler, int message) {
            this.handler = handler;
            this.message = message;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler target = handler;
            if (target != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                target.obtainMessage(message, size.width, size.height, data).sendToTarget();
                handler = null;
            }
        }
    }

    /** Sends the focus result to the handler 1.5 s later, so focusing repeats at that pace. */
    public static final class AutoFocusCallback implements Camera.AutoFocusCallback {
        private Handler handler;
        private int message;

        public void setHandler(Handler handler, int message) {
            this.handler = handler;
            this.message = message;
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Handler target = handler;
            if (target != null) {
                target.sendMessageDelayed(target.obtainMessage(message, success), 1500L);
                handler = null;
            }
        }
    }
}
