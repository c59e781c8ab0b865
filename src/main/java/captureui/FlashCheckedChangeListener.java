/*
 * Turns the camera torch on or off as the flash toggle changes.
 */
package captureui;

import android.widget.CompoundButton;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import camera.CameraManager;

/** The flash toggle switches the camera's torch. */
public final class FlashCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final CaptureBaseFragment fragment;

    public FlashCheckedChangeListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CameraManager manager = CameraManager.get();
        // The camera manager may be null, or the fragment may not be attached; either case leaves
        // the torch untouched.
        if (manager != null && fragment.isAdded()) {
            manager.setTorch(isChecked);
        }
    }
}
