package com.velbeno.plugin.qrcode.api.weight;

import android.hardware.Camera;

import java.io.IOException;

import logging.Logger;

/** Shows a camera's frames on the preview view and stops them again. */
public class CameraPreviewHelper {
    public final CameraPreviewV2 preview;
    public Camera camera;

    public CameraPreviewHelper(CameraPreviewV2 preview) {
        this.preview = preview;
    }

    /** Starts the camera's preview on the view; false when the camera could not draw there. */
    public boolean startPreview(Camera camera) {
        this.camera = camera;
        if (camera == null || preview == null) {
            return false;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            return true;
        } catch (IOException | RuntimeException e) {
            Logger.log("CameraPreviewHelper", "preview failed", e);
            return false;
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera = null;
        }
    }
}
