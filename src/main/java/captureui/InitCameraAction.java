package captureui;

import android.view.SurfaceHolder;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import io.reactivex.functions.Action;

/** Once the camera permission request ends, the new surface is marked and the camera opened on it. */
public final class InitCameraAction implements Action {
    private final CaptureBaseFragment fragment;
    private final SurfaceHolder holder;

    public InitCameraAction(CaptureBaseFragment fragment, SurfaceHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (!fragment.hasSurface) {
            fragment.hasSurface = true;
            fragment.initCamera(holder);
        }
    }
}
